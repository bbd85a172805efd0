package com.synovan;

/**
 * Result of a submitted series as the server reports it in "result_status".
 */
public enum ClaimStatus {
    LOOSER("looser"),
    WINNER("winner"),
    CLAIMED("claimed"),
    CLAIM_EXPIRED("claim_expired"),
    /**
     * Any value the app does not know.
     */
    UNDEFINED("");

    private final String value;

    ClaimStatus(String value) {
        this.value = value;
    }

    /**
     * Matches the server value without regard to case; null or an unknown value gives UNDEFINED.
     */
    public static ClaimStatus fromValue(String value) {
        for (ClaimStatus status : values()) {
            if (status != UNDEFINED && status.value.equalsIgnoreCase(value)) {
                return status;
            }
        }
        return UNDEFINED;
    }
}
