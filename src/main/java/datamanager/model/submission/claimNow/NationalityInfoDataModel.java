/*
 * Bindable model for one identity document. Gson maps its type, number, expiry and file name to
 * the id_* and file_name keys, while the chosen File and its extension stay local as transient
 * fields. setFile keeps fileName in step with the chosen file. The getter and setter names
 * (Expire, Number, Type) differ from the field names, and those accessor names are what the BR ids
 * follow.
 */
package datamanager.model.submission.claimNow;

import androidx.annotation.Keep;
import androidx.databinding.BaseObservable;
import androidx.databinding.library.baseAdapters.BR;

import com.google.gson.annotations.SerializedName;

import java.io.File;

@Keep
public class NationalityInfoDataModel extends BaseObservable {

    @SerializedName("id_expiry")
    private String expiryDate;
    /**
     * Transient, so the File object itself is never serialized; only its name travels, through
     * fileName.
     */
    private transient File file;
    private transient String fileExtension;
    @SerializedName("file_name")
    private String fileName;
    @SerializedName("id_number")
    private String identificationNumber;
    @SerializedName("id_type")
    private String uploadType;

    public String getExpire() {
        return expiryDate;
    }

    public File getFile() {
        return file;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public String getFileName() {
        return fileName;
    }

    public String getNumber() {
        return identificationNumber;
    }

    public String getType() {
        return uploadType;
    }

    public void setExpire(String expire) {
        this.expiryDate = expire;
        notifyPropertyChanged(BR.expire);
    }

    public void setFile(File file) {
        this.file = file;
        // The name is taken from the file's last path segment, so /x/passport.jpg gives
        // "passport.jpg"; null clears it to "" rather than null. Only BR.file is announced here,
        // not BR.fileName.
        this.fileName = (file != null) ? file.getName() : "";
        notifyPropertyChanged(BR.file);
    }

    /**
     * No notifyPropertyChanged call, so changing the extension does not refresh bound views.
     */
    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
        notifyPropertyChanged(BR.fileName);
    }

    public void setNumber(String number) {
        this.identificationNumber = number;
        notifyPropertyChanged(BR.number);
    }

    public void setType(String type) {
        this.uploadType = type;
        notifyPropertyChanged(BR.type);
    }
}
