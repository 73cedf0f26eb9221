/*
 * Holds two string lists parsed from JSON, an identity list and exam levels, with plain accessors.
 */
package com.pelralia.advchinese.bean;

import java.util.List;

public class IdentityData {

    /**
     * The field name starts with a capital I, so Gson looks for the JSON key "IdentityList"
     * exactly; the setter's lower-case parameter name has no effect on that.
     */
    private List<String> IdentityList;

    private List<String> examLevel;

    public List<String> getIdentityList() {
        return IdentityList;
    }

    public void setIdentityList(List<String> identityList) {
        IdentityList = identityList;
    }

    public List<String> getExamLevel() {
        return examLevel;
    }

    public void setExamLevel(List<String> examLevel) {
        this.examLevel = examLevel;
    }
}
