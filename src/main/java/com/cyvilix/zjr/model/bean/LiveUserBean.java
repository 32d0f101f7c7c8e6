/*
 * Declares no fields or methods, so it holds nothing.
 */
package com.cyvilix.zjr.model.bean;

public class LiveUserBean {
}
