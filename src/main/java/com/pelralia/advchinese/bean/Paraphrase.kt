/*
 * A class with no body; its instances hold nothing.
 */
package com.pelralia.advchinese.bean

class Paraphrase
