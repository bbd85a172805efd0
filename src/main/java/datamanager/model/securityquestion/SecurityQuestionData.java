/*
 * One security question: an int id from question_id and its text from question_text.
 */
package datamanager.model.securityquestion;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class SecurityQuestionData {

    /**
     * quesId reads as 0 when question_id is missing from the JSON.
     */
    @SerializedName(value = "question_id")
    private int quesId;

    @SerializedName(value = "question_text")
    private String quesText;

    public int getQuesId() {
        return quesId;
    }

    public String getQuesText() {
        return quesText;
    }

    public void setQuesId(int quesId) {
        this.quesId = quesId;
    }

    public void setQuesText(String quesText) {
        this.quesText = quesText;
    }
}
