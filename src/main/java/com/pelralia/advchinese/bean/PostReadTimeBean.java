/*
 * Holds two ints parsed from JSON: readDetailId, filled by field name, and lexile, filled from the
 * key "difficulty". Either one is 0 when its key is absent.
 */
package com.pelralia.advchinese.bean;

import com.google.gson.annotations.SerializedName;

public class PostReadTimeBean {

    private int readDetailId;

    @SerializedName("difficulty")private int lexile;

    public int getLexile() {
        return lexile;
    }

    public void setLexile(int lexile) {
        this.lexile = lexile;
    }

    public int getReadDetailId() {
        return readDetailId;
    }

    public void setReadDetailId(int readDetailId) {
        this.readDetailId = readDetailId;
    }

}
