/*
 * Request body for a contact-us submission, which Gson turns into JSON. Every field is a plain
 * string that the caller fills through the setters before sending. The phone number is split into
 * "isd_code" and "telephone", and the name into "fname" and "lname".
 */
package datamanager.model.contactus;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class RequestContactUs {

    @SerializedName("comment")
    private String comment;

    @SerializedName("email")
    private String email;

    @SerializedName("fname")
    private String fname;

    /**
     * The field name keeps the snake_case of its JSON key, so the accessors are getIsd_code and
     * setIsd_code.
     */
    @SerializedName("isd_code")
    private String isd_code;

    @SerializedName("lname")
    private String lname;

    @SerializedName("store")
    private String store;

    @SerializedName("telephone")
    private String telephone;

    public String getComment() {
        return comment;
    }

    public String getEmail() {
        return email;
    }

    public String getFname() {
        return fname;
    }

    public String getIsd_code() {
        return isd_code;
    }

    public String getLname() {
        return lname;
    }

    public String getStore() {
        return store;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public void setIsd_code(String isd_code) {
        this.isd_code = isd_code;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
