/*
 * An empty class with no fields or methods, usable only as a type.
 */
package com.cyvilix.zjr.ui.login.bean;

public class LoginExitBean {
}
