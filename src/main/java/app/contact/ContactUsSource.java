/*
 * Contract for sending a contact-us message, taking an auth token and the request model.
 */
package app.contact;

import datamanager.model.contactus.RequestContactUs;
import datamanager.model.contactus.ResponseContactUs;

import io.reactivex.Observable;

public interface ContactUsSource {

    Observable<ResponseContactUs> contactUs(String authToken, RequestContactUs data);
}
