/*
 * Declares a class with no properties or methods; instances carry no data.
 */
package com.pelralia.advchinese.bean

class AreaCode
