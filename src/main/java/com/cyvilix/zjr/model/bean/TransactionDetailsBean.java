/*
 * Declares a class with no fields, no methods and only the implicit default constructor.
 */
package com.cyvilix.zjr.model.bean;

public class TransactionDetailsBean {
}
