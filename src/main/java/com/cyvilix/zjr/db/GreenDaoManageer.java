/*
 * Declares a public class with no fields or methods, so it holds no state and performs nothing.
 */
package com.cyvilix.zjr.db;

public class GreenDaoManageer {
}
