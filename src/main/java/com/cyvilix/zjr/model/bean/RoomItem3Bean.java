/*
 * An empty class that declares no fields, constructors or methods of its own.
 */
package com.cyvilix.zjr.model.bean;

public class RoomItem3Bean {
}
