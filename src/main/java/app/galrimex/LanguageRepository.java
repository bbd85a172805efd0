package app.galrimex;

import datamanager.model.storeviews.LanguageResponse;

import f.b.e_2;

/**
 * A single read with no arguments; each call invokes the API's language() again.
 */
public interface LanguageRepository {
    e_2<LanguageResponse> language();
}
