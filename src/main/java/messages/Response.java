/*
 * Carries the server's single text answer back to the client. answer stays null until it is set.
 */
package messages;

import java.io.Serializable;

/**
 * Ответ сервера клиенту
 */
public class Response implements Serializable {
    private String answer;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
