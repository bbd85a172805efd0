package standin.api;

/** The API stand-in's notifications: each customer's notifications and push tokens. */
public final class Notifications {

    Notifications(ApiServer api) {
    }
}
