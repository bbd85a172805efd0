/*
 * Backs the claim screen. It fills the country and nationality lists from cached configuration, or
 * from the address API when the cache is empty, and sorts both lists by name. It loads the saved
 * claim profile into a bindable holder, then flattens that holder into multipart form fields to
 * submit it. Network calls run through RxJava subscriptions: the success consumer hides the
 * loading indicator and publishes a result, and the error consumer hides it and passes the error
 * to handleError. The profile holder is shared state: fetchClaimProfile replaces it and
 * submitClaimProfile reads whatever it holds when called.
 */
package com.synovan.claim;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import com.emirates.loto.R;
import com.synovan.ConfigStore;
import com.synovan.util.SecurePrefs;
import com.synovan.events.SingleLiveEvent;
import com.synovan.viewmodel.base.BaseViewModel;
import com.synovan.util2.ObservableLiveData;
import com.synovan.session.SessionStore;

import app.address.AddressApiImpl;
import app.claim.ClaimProfileRepository;
import app.claim.ClaimProfileSource;
import app.com.networkmanager.error.ApiException;

import datamanager.model.BaseResponse;
import datamanager.model.addresses.Country;
import datamanager.model.addresses.NationalityData;
import datamanager.model.addresses.ResCountryAndRegions;
import datamanager.model.addresses.ResNationality;
import datamanager.model.claim.ClaimProfileDTO;
import datamanager.model.claim.ClaimProfileResponse;
import datamanager.model.config.ClaimConfig;
import datamanager.model.submission.claimNow.BankingInformation;
import datamanager.model.submission.claimNow.NationalityInfoDataModel;
import datamanager.model.submission.claimNow.PersonalInformation;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the state of the Claim screen and performs all API operations concerning the Claim feature.
 */
public final class ClaimViewModel extends BaseViewModel {

	/**
	 * Sorted nationality list; filled by loadNationalities from the cache or from the API
	 * response.
	 */
	private final MutableLiveData<List<NationalityData>> nationalityList = new MutableLiveData<>();
	private final MutableLiveData<List<Country>> countryList = new MutableLiveData<>();
	private final MutableLiveData<Boolean> bankingAvailable = new MutableLiveData<>();
	/**
	 * Exposed to callers through getNoBankCheckLive rather than a getter of its own name.
	 */
	private final MutableLiveData<Boolean> submitting = new MutableLiveData<>();

	/**
	 * One-shot channel for submission results: a Pair of a success key and string resource, or of
	 * a server error message and error code.
	 */
	private final SingleLiveEvent<Object> submitEvent = new SingleLiveEvent<>();

	/****************************************       DataBinder Model Holder      ***********************************/
	private final ObservableLiveData<ClaimProfileDTO> claimProfile = new ObservableLiveData<>();

	/**
	 * Seeds the holder with empty personal, banking and nationality sections. This gives bindings
	 * and submitClaimProfile non-null sections before any profile is fetched.
	 */
	public ClaimViewModel(Application application) {
		super(application);
		if (claimProfile != null) {
			claimProfile.postValue(new ClaimProfileDTO(new PersonalInformation(), new BankingInformation(), new NationalityInfoDataModel()));
		}
	}

	/**
	 * Loads the country and nationality lists.
	 */
	@Override
	public void initialize() {
		// The two loads are independent; each publishes to its own LiveData when its data is
		// ready.
		loadCountries();
		loadNationalities();
	}

	/**
	 * A non-empty cached list wins; only a null or empty cache triggers a network request.
	 */
	private void loadNationalities() {
		List<NationalityData> nationalities = ConfigStore.getNationalities();

		if (nationalities == null || nationalities.isEmpty()) {
			new AddressApiImpl().getNationalities().subscribe(new Consumer<ResNationality>() {
				@Override
				public final void accept(ResNationality it) {
					// An empty response becomes an empty list, which still passes through
					// preparation and sorting before it is published.
					List<NationalityData> loaded = it.getNationalityData().isEmpty() ? CollectionsKt.<NationalityData>emptyList() : it.getNationalityData();

					loaded = prepareNationalities(loaded);
					loaded = sortNationalities(loaded);
					getNationalitiesLive().setValue(loaded);
				}
			}, new Consumer<Throwable>() {
				@Override
				public final void accept(Throwable error) {
					// Hides the indicator even though this method never showed it, so one shown by
					// the caller is cleared on failure.
					hideLoading();
					handleError(error);
				}
			});
		} else {
			// Collections.sort reorders the list object it receives in place.
			nationalities = sortNationalities(nationalities);
			getNationalitiesLive().setValue(nationalities);
		}
	}

	public final MutableLiveData<List<NationalityData>> getNationalitiesLive() {
		return this.nationalityList;
	}

	private void loadCountries() {
		List<Country> countries = ConfigStore.getCountries();

		// Same cache-first rule as nationalities, with the branches in the opposite order.
		if ((countries != null) && (!countries.isEmpty())) {
			countries = sortCountries(countries);
			countryList.setValue(countries);
		} else {
			new AddressApiImpl().getCountriesAndRegions().subscribe(new Consumer<ResCountryAndRegions>() {
				@Override
				public final void accept(ResCountryAndRegions it) {
					List<Country> loaded = it.getCountries().isEmpty() ? CollectionsKt.<Country>emptyList() : it.getCountries();
					loaded = sortCountries(loaded);
					getCountriesLive().setValue(loaded);
				}
			}, new Consumer<Throwable>() {

				@Override
				public final void accept(Throwable error) {
					hideLoading();
					handleError(error);
				}

			});
		}
	}

	public final MutableLiveData<List<Country>> getCountriesLive() {
		return this.countryList;
	}

	/**
	 * Searches the current country list for the first entry whose id matches the code and returns
	 * its English name. It returns an empty string when the code is null, the list is not loaded
	 * yet, or nothing matches. For example, with an entry whose id is "FR", passing "FR" returns
	 * that entry's English name, while passing "XX" returns "".
	 */
	public final String getCountryName(String countryCode) {
		if (countryCode != null) {
			if (countryList.getValue() != null) {
				List<Country> countries = countryList.getValue();
				if (countries == null) {
					throw new NullPointerException();
				}

				for (Country country : countries) {
					if (countryCode.contentEquals(country.getId())) {
						String englishLocaleName = country.getEnglishLocaleName();
						return englishLocaleName;
					}
				}
			}
		}

		return "";
	}

	/**
	 * Reads the claim configuration straight from ConfigStore; no request is made.
	 */
	public final ClaimConfig fetchClaimConfig() {
		ClaimConfig claimConfig = ConfigStore.getClaimConfig();
		return claimConfig;
	}

	/**
	 * Introductory note from the claim configuration.
	 */
	public final String getIntroduction() {
		String introduction = ConfigStore.getClaimConfig().getIntroduction();
		return introduction;
	}

	/**
	 * Returns the shared holder at once; its content is replaced only when the response arrives.
	 */
	public final LiveData<ClaimProfileDTO> fetchClaimProfile() {
		showLoading();
		ClaimProfileSource source = new ClaimProfileRepository();
		String auth = SessionStore.getSession().getToken();

		source.getClaimProfile(auth)
				/* Subscribing triggers the request to the server. */
				.subscribe(new Consumer<ClaimProfileResponse>() {
					   @Override
					   public final void accept(ClaimProfileResponse claimProfileResponse) {
						   hideLoading();
						   ClaimProfileDTO claimProfileDTO = claimProfileResponse.getData();
						   // A missing banking section is replaced with an empty one, so later
						   // reads of banking fields have an object to work on.
						   BankingInformation data = claimProfileResponse.getData().getBankingInformation();
						   claimProfileDTO.setBankingInformation((data == null) ? new BankingInformation() : data);
						   // Read again after that replacement. The availability flag becomes true
						   // when the response's banking information is not empty.
						   BankingInformation info = claimProfileResponse.getData().getBankingInformation();
						   if (info != null) {
							   info.setBankingInfoAvailable((!claimProfileResponse.getData().isBankingInfoEmpty()));
						   }
						   NationalityInfoDataModel nationalityInfoDataModel;
						   nationalityInfoDataModel = claimProfileResponse.getData().getNationalityInfoDataModel();
						   File file;
						   // When the response carries no File object, one is built from the file
						   // name so the nationality section always holds a File.
						   if (claimProfileResponse.getData().getNationalityInfoDataModel().getFile() == null)
							   file = new File(claimProfileResponse.getData().getNationalityInfoDataModel().getFileName());
						   else file = claimProfileResponse.getData().getNationalityInfoDataModel().getFile();
						   nationalityInfoDataModel.setFile(file);
						   ObservableLiveData<ClaimProfileDTO> claimProfileVo = getClaimProfileLive();
						   if (claimProfileVo != null) {
							   // Publishes the same response data object that was patched above.
							   claimProfileVo.postValue(claimProfileResponse.getData());
						   }
					   }
				   }
						// Success -> handle response
						, new Consumer<Throwable>() {
							@Override
							public final void accept(Throwable error) {
								hideLoading();
								handleError(error); // Error -> handle error
							}
						}

				);
		return this.claimProfile;
	}

	public final ObservableLiveData<ClaimProfileDTO> getClaimProfileLive() {
		return this.claimProfile;
	}

	public final MutableLiveData<Boolean> getBankingAvailableLive() {
		return this.bankingAvailable;
	}

	/**
	 * Returns the submitting field.
	 */
	public final MutableLiveData<Boolean> getNoBankCheckLive() {
		return this.submitting;
	}




	/**
	 * Flattens each profile section into text/plain parts keyed "section[field]", adds the store
	 * id and the no-bank flag, and attaches the ID image when present. It then sends everything in
	 * one multipart request and reports the outcome through submitEvent.
	 */
	@SuppressLint("CheckResult")
	public final LiveData<Object> submitClaimProfile() {
		showLoading();

		HashMap<String, RequestBody> finalMap = new HashMap<>();
		// Step2. first convert the models to a map: personalInfoMap, nationalityInfoMap, and bankingInfoMap and subsequently add them to finalMap.
		Gson gson = new Gson();
		Gson gson2 = new Gson();



		// A Gson round trip turns the personal section into a map from JSON field names to values.
		// Gson drops null fields by default, so those fields send no part. Each remaining value
		// must be a JSON string to pass the cast. For example, "first_name":"Ann" becomes the key
		// personal_info[first_name] with the body "Ann".
		Map personalInfoMap = gson.fromJson(gson2.toJson((claimProfile == null) ? null : claimProfile.getValue() == null ? null : ((ClaimProfileDTO) claimProfile.getValue()).getPersonalInformation()), (Type) Map.class);
		Set paramPersonalObject = personalInfoMap.entrySet();
		Iterator iterator;
		iterator = paramPersonalObject.iterator();
		Map.Entry keyValPair;
		RequestBody value3;
		while (iterator.hasNext()) {
			keyValPair = (Map.Entry) iterator.next();
			String key = "personal_info[" + (String) keyValPair.getKey() + "]";
			value3 = RequestBody.create(MediaType.parse("text/plain"), (String) keyValPair.getValue());
			finalMap.put(key, value3);
		}


		Gson gson3 = new Gson();
		Gson gson4 = new Gson();
		// The nationality section gets the same flattening with the national_id_info prefix.
		Map nationalityInfoMap = gson3.fromJson(gson4.toJson((claimProfile == null) ? null : claimProfile.getValue() == null ? null : ((ClaimProfileDTO) claimProfile.getValue()).getNationalityInfoDataModel()), (Type) Map.class);
		Set paramNationalityObject = nationalityInfoMap.entrySet();
		Iterator iterator1 = paramNationalityObject.iterator();
		while (iterator1.hasNext()) {
			Map.Entry nationalityPair = (Map.Entry) iterator1.next();
			String key = "national_id_info[" + (String) nationalityPair.getKey() + "]";
			RequestBody value2 = RequestBody.create(MediaType.parse("text/plain"), (String) nationalityPair.getValue());
			finalMap.put(key, value2);
		}

		Gson gson5 = new Gson();
		Gson gson6 = new Gson();
		// The banking section gets the same flattening with the banking_info prefix.
		Map bankingInfoMap = (Map) gson5.fromJson(gson6.toJson((claimProfile == null) ? null : claimProfile.getValue() == null ? null : ((ClaimProfileDTO) claimProfile.getValue()).getBankingInformation()), (Type) Map.class);
		Set paramBankingObject = bankingInfoMap.entrySet();
		Iterator iterator2 = paramBankingObject.iterator();
		while (iterator2.hasNext()) {
			Map.Entry bankingPair = (Map.Entry) iterator2.next();
			String key = "banking_info[" + (String) bankingPair.getKey() + "]";
			RequestBody value1 = RequestBody.create(MediaType.parse("text/plain"), (String) bankingPair.getValue());
			finalMap.put(key, value1);
		}

		// Sends the integer stored under "app_locale_id" as decimal text.
		RequestBody storeId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(SecurePrefs.getInstance().getInt("app_locale_id")));
		finalMap.put("store_id", storeId);



		// This is the negation of the banking availability flag, so "true" means no banking
		// details are given. The flag is unboxed, so the holder must hold a profile with a banking
		// section.
		Boolean bankCheck = !((claimProfile == null) ? null : claimProfile.getValue() == null ? null : ((ClaimProfileDTO) claimProfile.getValue()).getBankingInformation().isBankingInfoAvailable());
		RequestBody noBankCheck = RequestBody.create(MediaType.parse("text/plain"), bankCheck.toString());
		finalMap.put("no_bank_check", noBankCheck);

		/* Step3. Build the multipart part for the ID file. */
		File file = claimProfile.getValue() == null || ((ClaimProfileDTO) claimProfile.getValue()).getNationalityInfoDataModel() == null ? null : ((ClaimProfileDTO) claimProfile.getValue()).getNationalityInfoDataModel().getFile();
		String fileExtension = claimProfile.getValue() == null || ((ClaimProfileDTO) claimProfile.getValue()).getNationalityInfoDataModel() == null ? null : ((ClaimProfileDTO) claimProfile.getValue()).getNationalityInfoDataModel().getFileExtension();
		MultipartBody.Part multipartBody = file != null && file.isFile() && !TextUtils.isEmpty((CharSequence) fileExtension) ?
													MultipartBody.Part.createFormData("id_file", file.getName(), RequestBody.create(MediaType.parse("image/" + fileExtension), file))
													: null;


		ClaimProfileSource repository = new ClaimProfileRepository();

		String accessToken = SessionStore.getSession().getToken();
		repository.saveClaimProfile(accessToken, finalMap, multipartBody)
			  .subscribe(new Consumer<BaseResponse>() {
						 // Success -> handle response
						 @Override
						 public final void accept(BaseResponse responseValue) {
							 hideLoading();
							 // After a successful upload the local ID file is deleted.
							 if (file != null) {
								 (new File(file.getAbsolutePath())).delete();
							 }
							 // Marks the session as having a claim profile before the success
							 // event is delivered.
							 SessionStore.setClaimProfile(true);
							 submitEvent.setValue(new Pair<>("CLAIM_PROFILE_CREATED", R.string.claim_profile_created));
						 }
					 }
					// Error -> handle error
					, new Consumer<Throwable>() {
						@Override
						public final void accept(Throwable it) {

							hideLoading();
							Pair<?, ?> uiEvent;
							// Only an ApiException produces a UI event carrying the server message
							// and code. Any error still goes to handleError.
							if (it instanceof ApiException) {
								uiEvent = new Pair<>(((ApiException) it).getErrorMessage(), ((ApiException) it).getErrorCode());
								submitEvent.setValue(uiEvent);
							}
							handleError(it);
						}
					}
			);

		return submitEvent;
	}


// Request an update to the registered claim profile.


	private final SingleLiveEvent<Pair<?, ?>> updateEvent = new SingleLiveEvent<>();

	/**
	 * Sends a request to update the registered profile, with only the session token, and reports
	 * the outcome through its own one-shot event in the same shape as submission.
	 */
	public final SingleLiveEvent<Pair<?, ?>> requestProfileUpdate() {

		showLoading();
		ClaimProfileSource repository = new ClaimProfileRepository();
		String accessToken = SessionStore.getSession().getToken();

		repository.updateRequestClaimProfile(accessToken)
			.subscribe(new Consumer<BaseResponse>() {
				// Success -> handle response
				   @Override
				   public final void accept(BaseResponse responseValue) {
					   hideLoading();
					   updateEvent.setValue(new Pair<>("CLAIM_PROFILE_UPDATE_REQUEST_SENT", R.string.claim_profile_update_sent));
				   }
			   }
			   // Error -> handle error
			   , new Consumer<Throwable>() {
				   @Override
				   public final void accept(Throwable it) {
					   hideLoading();
					   Pair<?, ?> uiEvent;
					   if (it instanceof ApiException) {
						   uiEvent = new Pair<>(((ApiException) it).getErrorMessage(), ((ApiException) it).getErrorCode());
						   updateEvent.setValue(uiEvent);
					   }
					   handleError(it);
				   }
			   }
			);

		return updateEvent;
	}

	/**
	 * Returns the list unchanged.
	 */
	private List<NationalityData> prepareNationalities(List<NationalityData> nationalities) {
		return nationalities;
	}

	/**
	 * Sorts in place without regard to case by comparing upper-cased names. Each entry uses its
	 * locale name, or its English name when the locale name is null. For example, "albania" and
	 * "Algeria" compare as "ALBANIA" and "ALGERIA", so albania comes first. A null list is
	 * returned as null.
	 */
	protected List<NationalityData> sortNationalities(List<NationalityData> nationalities) {
		if (nationalities != null) {
			Collections.sort(nationalities, new Comparator<NationalityData>() {
				@Override
				public int compare(NationalityData firstData, NationalityData secondData) {
					String firstName = firstData.getFullLocaleName();

					if (firstName == null) {
						firstName = firstData.getFullEnglishName();
					}

					String secondName = secondData.getFullLocaleName();

					if (secondName == null) {
						secondName = secondData.getFullEnglishName();
					}

					firstName = firstName.toUpperCase();
					secondName = secondName.toUpperCase();
					return firstName.compareTo(secondName);
				}
			});
		}
		return nationalities;
	}

	/**
	 * Sorts in place by upper-cased English name. Unlike sortNationalities, it has no null guard,
	 * so the list must not be null.
	 */
	protected List<Country> sortCountries(List<Country> countries) {
		Collections.sort(countries, new Comparator<Country>() {

			@Override
			public int compare(Country firstCountry, Country secondCountry) {
				String firstName = firstCountry.getEnglishLocaleName();
				String secondName = secondCountry.getEnglishLocaleName();
				firstName = firstName.toUpperCase();
				secondName = secondName.toUpperCase();
				return firstName.compareTo(secondName);
			}

		});
		return countries;
	}


}
