/*
 * Holds one question: a WordBean title, a list of WordBean option lists, the answer and select
 * values, and a list of OptionsBean. answer has a getter but no setter, unlike select.
 */
package com.pelralia.advchinese.bean;

import java.util.ArrayList;
import java.util.List;

public class QuestionBean {
    private List<WordBean> title;
    private List<List<WordBean>> options;
    private int answer;//正确选项，从1开始
    private int select;//已选选项，从1开始，0未作答
    /**
     * Starts empty rather than null, so callers can add to it before any setter call.
     */
    private List<OptionsBean> myOptionsList = new ArrayList<>();

    public List<WordBean> getTitle() {
        return title;
    }

    public void setTitle(List<WordBean> title) {
        this.title = title;
    }

    public List<List<WordBean>> getOptions() {
        return options;
    }

    public void setOptions(List<List<WordBean>> options) {
        this.options = options;
    }

    public int getAnswer() {
        return answer;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public List<OptionsBean> getMyOptionsList() {
        return myOptionsList;
    }

    public void setMyOptionsList(List<OptionsBean> myOptionsList) {
        this.myOptionsList = myOptionsList;
    }
}
