/*
 * Collects a national ID type, an expiry date and a scanned document for a claim profile, and
 * writes each choice into the `nationalityInfo` value of this fragment's
 * `NationalityInfoViewModel`. Tapping `titleText` checks the storage and camera permissions and
 * then opens `ImagePicker`'s chooser. An OK result goes to `DocumentLoadTask`, and the callback
 * registered with `ImagePicker` size-checks the picked file and switches between `cardOne`
 * (nothing uploaded) and `cardTwo` (progress or done). The activity-scoped `ClaimViewModel`
 * supplies config limits and the loaded profile. In return, this fragment writes
 * `bankingAvailableLive` and `noBankCheckLive` from its own empty and valid flags. `mBinding` and
 * `appExecutor` are lateinit fields set in `bindViewModel`, so every later callback depends on
 * that method having run first.
 */
package com.synovan.claim.createProfile

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.emirates.loto.R
import com.synovan.AppUtils
import com.synovan.ConfigStore
import com.synovan.claim.viewProfile.DocumentViewerWebView
import com.synovan.databinding.ProgressFormBinding
import com.synovan.ui.binding2.ClaimSpinnerAdapter
import com.synovan.util.file.AppExecutors
import com.synovan.util.file.DocumentLoadTask
import com.synovan.util.file.FileUtils
import com.synovan.util.file.ImagePicker
import com.synovan.claim.ClaimViewModel
import com.synovan.claim.NationalityInfoViewModel
import com.synovan.base.BaseActivity
import com.synovan.base.BaseBindingFragment
import com.synovan.base.BaseFragment
import com.synovan.util2.ImageUtils
import com.synovan.views.DatePickerDialogFragment
import datamanager.model.claim.ClaimProfileDTO
import datamanager.model.submission.claimNow.NationalityInfoDataModel
import java.io.File
import java.util.Calendar
import java.util.Locale

class NationalityFragment : BaseBindingFragment<NationalityInfoViewModel>(), CreateClaimProfileActivity.Refreshable {

    /**
     * Obtained from the host activity's `ViewModelProviders` in `onActivityCreated`, so it is
     * scoped to the activity rather than to this fragment.
     */
    private lateinit var profileViewModel: ClaimViewModel
    /**
     * Holds a placeholder label at position 0, followed by the view model's `nationalIdTypes`.
     */
    lateinit var nationalIdAdapter: ClaimSpinnerAdapter

    private lateinit var appExecutor: AppExecutors

    /**
     * The base class binding cast to `ProgressFormBinding`; it is assigned in `bindViewModel`.
     */
    lateinit var mBinding: ProgressFormBinding

    override fun getLayoutId(): Int = R.layout.claim_nationality

    override fun getPageName(): String? {
        return null
    }

    /**
     * Scoped to this fragment, unlike `profileViewModel`.
     */
    override fun createViewModel(): NationalityInfoViewModel = ViewModelProviders.of(this)[NationalityInfoViewModel::class.java]

    override fun onRetry() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The request code is not checked, so any OK result is passed, as the raw `Intent`, to a
     * `DocumentLoadTask` built on the activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val asyncTask = DocumentLoadTask(activity)
            asyncTask.execute(data)
        } else {
            // The picker was cancelled: drop the temporary camera image
            ImagePicker.cameraImagePath?.let { deleteFileInBackground(it) }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The size check skips an empty results array, which is what arrives when the request is
        // interrupted.
        if (requestCode == 2003 && grantResults.size >= 3) {
            // Results arrive in the order requested in setupClickListeners: WRITE, READ, then
            // CAMERA.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(ImagePicker.createChooserIntent(activity), 200)
            } else if (!shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)
                    || !shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    || !shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showConfirmDialog(null, getString(R.string.opne_app_setting), getString(R.string.yes), getString(R.string.no), object : BaseFragment.ConfirmListener {
                    override fun onNegative() {}
                    override fun onPositive() {
                        val intent = Intent()
                        // This action opens the system details page for the package named in the
                        // data `Uri`, where permissions can be changed by hand.
                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        intent.data = Uri.fromParts("package", activity?.packageName, null)
                        activity?.startActivity(intent)
                    }
                })
            }
        }
    }

    override fun bindViewModel(view: View, viewModel: NationalityInfoViewModel?) {
        mBinding = binding as ProgressFormBinding
        // Must be set before any callback below can call deleteFileInBackground, which needs the executor.
        appExecutor = AppExecutors()
        setupClickListeners()
        setupUploadCallbacks()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The `!!` throws if the fragment is no longer attached to an activity.
        profileViewModel = activity?.let { ViewModelProviders.of(it).get(ClaimViewModel::class.java) }!!
        setupNationalitySpinner()
        observeLiveData()
        // The size hint is filled from the claim config, and `resetUploadView` rewrites it with
        // the same format.
        mBinding.primaryText.text = String.format(Locale.ENGLISH,
                getString(R.string.max_size_of_3_mb), profileViewModel.fetchClaimConfig().nationalIdDocMaxSize)
        mBinding.secondaryText.text = String.format(Locale.ENGLISH, getString(R.string.expiry_message), ConfigStore.getClaimConfig().nationalIdExpiry?.toInt())
    }

    private fun setupNationalitySpinner() {
        nationalIdAdapter = ClaimSpinnerAdapter(context!!, mBinding.spinner)
        mBinding.spinner.adapter = nationalIdAdapter
        // A mutable copy is made so that inserting the placeholder at index 0 leaves the view
        // model's list unchanged.
        val nationalTypes = viewModel.nationalIdTypes.toMutableList()
        nationalTypes.add(0, getString(R.string.identification_type))
        nationalIdAdapter.addAll(nationalTypes)
        mBinding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val value = nationalIdAdapter.getItem(position)
                // Position 0 is the placeholder, so it is stored as an empty type rather than as
                // its label text.
                if (position == 0) {
                    viewModel.nationalityInfo.value?.type = ""
                } else {
                    viewModel.nationalityInfo.value?.type = value
                }
            }
        }
    }

    private fun setupClickListeners() {
        mBinding.titleText.setOnClickListener {
            // The request is skipped only when all three permissions are already granted; if any
            // one is missing, all three are requested together.
            if (activity?.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && activity?.checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && activity?.checkSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(ImagePicker.createChooserIntent(activity), 2003)
            } else {
                requestPermissions(arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA), 2003)
            }
        }

        mBinding.inputTwo.setOnClickListener {
            showExpiryDatePicker()
        }

        mBinding.imageView.setOnClickListener {
            resetUploadView()
        }
        mBinding.submitText.setOnClickListener {
            openDocumentViewer()
        }
    }

    private fun showExpiryDatePicker() {
        // The calendar starts at one day before the current moment, and this date is the first
        // argument passed to the dialog.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        fragmentManager?.let {
            DatePickerDialogFragment.newInstance(calendar.time, null, object : DatePickerDialogFragment.DatePickerListener {
                override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
                    // Only year, month and day are replaced, so the chosen date keeps the current
                    // time of day.
                    val calendarNew = Calendar.getInstance()
                    calendarNew.set(Calendar.YEAR, year)
                    calendarNew.set(Calendar.MONTH, month)
                    calendarNew.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    // If the view model reports that the date falls within the configured
                    // `nationalIdExpiry` (truncated by `toInt`), a warning is shown and `expire`
                    // is cleared. Otherwise the date is stored using `AppUtils`' date format.
                    if (viewModel.isExpiringWithin(calendarNew.time, profileViewModel.fetchClaimConfig().nationalIdExpiry.toInt())) {
                        showConfirmDialog(null, getString(R.string.expiry_date_warning), getString(R.string.ok), null, null)
                        viewModel.nationalityInfo.value?.expire = ""
                    } else {
                        viewModel.nationalityInfo.value?.expire = AppUtils.getDateFormat().format(calendarNew.time)
                    }
                }

                override fun onCancel() {
                }
            }).show(it, "")
        }
    }

    private fun openDocumentViewer() {
        // A document must already be set, because the `!!` throws when there is no
        // `nationalityInfo` value or no file. A file that exists locally is shown through its file
        // URI; anything else falls back to the server's customer file endpoint.
        val link = if (viewModel.nationalityInfo.value?.file?.isFile!!) {
            viewModel.nationalityInfo.value!!.file.toURI().toString()
        } else {
            app.com.networkmanager.AppConfig.getInstance().baseUrl + "claim/customer/file"
        }
        val intent = Intent(activity, DocumentViewerWebView::class.java)
        intent.putExtra("pageUrl", link)
        activity?.startActivity(intent)
    }

    private fun observeLiveData() {
        // When the shared profile loads, its nationality data is copied into this fragment's view
        // model. Any file it carries is then shown as already uploaded.
        profileViewModel.claimProfileLive?.observe(this, Observer<ClaimProfileDTO> { profile ->
            viewModel?.saveNationalityInfo(profile.nationalityInfoDataModel)
            val file = viewModel.nationalityInfo.value?.file
            if (file != null) {
                showFileDetails(file, ImageUtils.getFileExtension(file.name))
            }
        })

        // Every change to `nationalityInfo` triggers a re-check of whether the form is empty.
        viewModel?.nationalityInfo?.observe(this, Observer<NationalityInfoDataModel> {
            viewModel.checkEmptyData()
        })

        // The flag is forwarded only while this fragment is resumed; updates that arrive while it
        // is paused or stopped leave `bankingAvailableLive` untouched. The value written is the
        // inverse: an empty form gives false.
        viewModel?.isEmptyData?.observe(this, Observer<Boolean> { t ->
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) profileViewModel.bankingAvailableLive.value = !t
        })

        // The emitted value is ignored, so every emission sets `noBankCheckLive` to true.
        viewModel?.isValidData?.observe(this, Observer<Boolean> { t -> profileViewModel.noBankCheckLive.value = true })
    }

    /**
     * Called by `CreateClaimProfileActivity` through `Refreshable`. The cast throws if the host
     * activity is not a `BaseActivity`.
     */
    override fun refresh() {
        (activity as BaseActivity?)!!.hideKeyboard()
        viewModel?.checkEmptyData()
    }

    private fun setupUploadCallbacks() {
        ImagePicker.forCallback(object : ImagePicker.PickerCallback {
            override fun onLoadingStarted() {
                showUploadingState()
            }

            override fun onFileSelected(file: File, fileExt: String) {
                // The limit from the config is truncated by `toInt` before comparison. A file that
                // is too large is deleted in the background, the limit is shown in a dialog, and
                // the view returns to its empty state.
                if (viewModel.isFileTooLarge(file, profileViewModel.fetchClaimConfig().nationalIdDocMaxSize.toInt())) {
                    deleteFileInBackground(file.absolutePath)
                    val message = String.format(Locale.ENGLISH, getString(R.string.file_size_mb),
                            profileViewModel.fetchClaimConfig().nationalIdDocMaxSize)
                    showConfirmDialog(null, message, getString(R.string.ok), null, null)
                    resetUploadView()
                } else {
                    showFileDetails(file, fileExt)
                }
            }

            // Pick errors show their message and also reset the view, which deletes any file
            // already stored.
            override fun onError(message: String) {
                showConfirmDialog(null, message, getString(R.string.ok), null, null)
                resetUploadView()
            }
        })
    }

    /**
     * Marks the upload as finished: the progress bar is hidden and the done icon shown.
     * `imageView` becomes visible, and tapping it calls `resetUploadView`. The file, its name and
     * its extension are recorded in the view model.
     */
    private fun showFileDetails(file: File, fileExt: String) {
        mBinding.cardTwo.visibility = View.VISIBLE
        mBinding.cardOne.visibility = View.GONE
        mBinding.infoText.text = file.name
        mBinding.progressBar.visibility = View.GONE
        mBinding.imageView.visibility = View.VISIBLE
        viewModel.nationalityInfo.value?.file = file
        viewModel.nationalityInfo.value?.fileName = file.name
        viewModel.nationalityInfo.value?.fileExtension = fileExt
        mBinding.infoText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(context!!, R.drawable.ic_upload_done), null, null, null)
    }

    /**
     * Shows `cardTwo` with only the progress bar; `imageView` stays hidden so the upload cannot be
     * reset while it is loading.
     */
    private fun showUploadingState() {
        mBinding.cardTwo.visibility = View.VISIBLE
        mBinding.cardOne.visibility = View.GONE
        mBinding.progressBar.visibility = View.VISIBLE
        mBinding.imageView.visibility = View.GONE
        mBinding.infoText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * Returns the view to its empty state. The stored file is deleted from disk in the background
     * before the reference to it is set to null.
     */
    private fun resetUploadView() {
        mBinding.cardTwo.visibility = View.GONE
        mBinding.cardOne.visibility = View.VISIBLE
        mBinding.infoText.text = ""
        viewModel.nationalityInfo.value?.file?.absolutePath?.let { deleteFileInBackground(it) }
        viewModel.nationalityInfo.value?.file = null
        mBinding.primaryText.text = String.format(Locale.ENGLISH, getString(R.string.max_size_of_3_mb), profileViewModel.fetchClaimConfig().nationalIdDocMaxSize)
        mBinding.infoText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
    }

    // Hands the file at the given path to FileUtils on the background executor
    fun deleteFileInBackground(filePath: String) {
        appExecutor.executor.execute(DeleteFileRunnable(filePath))
    }

    fun onContinueClicked() {
        viewModel?.validateIdentificationNumber()
    }

    /**
     * A nested class, not an inner one, so the runnable keeps only the path and holds no reference
     * to the fragment while it runs on the executor.
     */
    private class DeleteFileRunnable constructor(private val filePath: String) : Runnable {
        override fun run() {
            FileUtils.deleteFile(filePath)
        }
    }
}
