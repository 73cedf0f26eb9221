/*
 * Subclass of BaseViewModel that adds no fields or methods.
 */
package com.pelralia.advchinese.viewmodel;

public class EmptyViewModel extends BaseViewModel {
}
