package app.contact;

import datamanager.model.contactus.RequestContactUs;
import datamanager.model.contactus.ResponseContactUs;

import f.b.e_2;

/**
 * The token and the request are separate arguments and are passed on in that order.
 */
public interface ContactUsSource {

    e_2<ResponseContactUs> contactUs(String authToken, RequestContactUs data);
}
