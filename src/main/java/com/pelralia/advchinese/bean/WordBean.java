/*
 * Represents one word token with its display state: the word string, a color id, a phrase position
 * code, front and tail ints, checked and click flags, and highlight and wordType ints. Lists of
 * these make up the titles, paragraphs and sentence lists in the other beans. isPhrase is the only
 * value derived here.
 */
package com.pelralia.advchinese.bean;

public class WordBean {
    private int coreWord;
    private String word;//单词
    private int colorId;//颜色
    private int phrase;//词组    0:单词 2:词组前边 1:词组后边
    private int front;
    private int tail;
    private boolean checked;
    /**
     * The field is named isClick but its accessors are isClick() and setClick; Gson maps by field
     * name, so the JSON key must be "isClick" for it to be filled.
     */
    private boolean isClick;

    private int highlight;//高亮判断

    private int wordType;//历史记录点词高亮为色块样式

    public int getWordType() {
        return wordType;
    }

    public void setWordType(int wordType) {
        this.wordType = wordType;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setHighlight(int highlight) {
        this.highlight = highlight;
    }

    public int getHighlight() {
        return highlight;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public void setPhrase(int phrase) {
        this.phrase = phrase;
    }

    public int getPhrase() {
        return phrase;
    }

    /**
     * True only for code 2; codes 0 and 1, and any other value, give false.
     */
    public boolean isPhrase() {
        return 2 == phrase;
    }

    public int getFront() {
        return front;
    }

    public void setFront(int front) {
        this.front = front;
    }

    public int getTail() {
        return tail;
    }

    public void setTail(int tail) {
        this.tail = tail;
    }

    public int getCoreWord() {
        return coreWord;
    }

    public void setCoreWord(int coreWord) {
        this.coreWord = coreWord;
    }
}
