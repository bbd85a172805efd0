package androidx.databinding.library.baseAdapters;

/**
 * Generated in a normal data-binding build: one id per binding variable and per @Bindable
 * property, _all first, then the names in sorted order. The binding classes compare these numbers
 * as literals, so the values must stay as they are.
 */
public class BR {
    public static final int _all = 0;
    public static final int accountname = 1;
    public static final int accountnumber = 2;
    public static final int address = 3;
    public static final int addressItem = 4;
    public static final int bankName = 5;
    public static final int bankingInfoAvailable = 6;
    public static final int bankingInformation = 7;
    public static final int branchCity = 8;
    public static final int branchcountry = 9;
    public static final int branchname = 10;
    public static final int cartViewModel = 11;
    public static final int confirmAccountNumber = 12;
    public static final int countryId = 13;
    public static final int data = 14;
    public static final int dob = 15;
    public static final int editable = 16;
    public static final int email = 17;
    public static final int expire = 18;
    public static final int favSeries = 19;
    public static final int file = 20;
    public static final int fileName = 21;
    public static final int history = 22;
    public static final int iban = 23;
    public static final int ifscCode = 24;
    public static final int isd_code = 25;
    public static final int legalname = 26;
    public static final int nationality = 27;
    public static final int nationalityInfoDataModel = 28;
    public static final int number = 29;
    public static final int order = 30;
    public static final int personalInformation = 31;
    public static final int playHistory = 32;
    public static final int quickPickViewModel = 33;
    public static final int routingCode = 34;
    public static final int sortcode = 35;
    public static final int swiftcode = 36;
    public static final int telephone = 37;
    public static final int type = 38;
    public static final int updatedAlreadyRequested = 39;
    public static final int viewModel = 40;
}
