/*
 * An empty class with no fields or methods, so an instance carries no data.
 */
package com.pelralia.advchinese.bean;

public class TestBean {
}
