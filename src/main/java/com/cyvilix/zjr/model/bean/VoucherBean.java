/*
 * Declares a class with no fields or methods, so an instance carries no data.
 */
package com.cyvilix.zjr.model.bean;

public class VoucherBean {
}
