package com.cyvilix.zjr.ui.mine.adapter;

/**
 * Has no members or behaviour.
 */
public
class CardAdapter
{
}
