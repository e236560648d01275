/*
 * Holds an int status and a RedGroupBean answer, set only through the constructor; answer may be
 * null.
 */
package com.data;

public class GtpAnswerBean {
    private int status;
    private RedGroupBean answer;

    public GtpAnswerBean(int status, RedGroupBean answer) {
        this.status = status;
        this.answer = answer;
    }

    public int getStatus() {
        return status;
    }

    public RedGroupBean getAnswer() {
        return answer;
    }
}
