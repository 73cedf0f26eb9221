/*
 * Declares a memberless class that carries no fields or behaviour.
 */
package com.pelralia.advchinese.bean

class Question
