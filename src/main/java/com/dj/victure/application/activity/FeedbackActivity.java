/*
 * Collects a feedback report and sends it. onCreate wires the character counter, fills the
 * issue-type and camera-model lists from two server requests, and sets up a four-column photo grid
 * that onActivityResult feeds with copies in the cache directory. Tapping a list row stores the
 * matching server id in type or product, and send checks both together with the text. send uploads
 * each photo in turn to a presigned URL and only then posts the feedback with the uploaded keys; a
 * failed upload and a failed post end in the same failure toast.
 */
package com.dj.victure.application.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.smart.media.activity.ImageMediaActivity;
import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.sdk.api.network.base.bean.entity.FeedbackProduct;
import com.dorbevo.sdk.api.network.base.bean.entity.FeedbackType;
import com.dorbevo.sdk.api.network.base.bean.entity.aws.AwsFilePreSign;
import com.dorbevo.sdk.api.network.cloud.CloudService;
import com.dorbevo.sdk.api.network.setting.SettingService;
import com.mivizo.quickui.button.FButton;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.global.GlobalDataAccessor;
import app.permissions.AlertHelper;
import app.util3.PortraitFileUtils;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import logging.AppLogger;
import rx.Observable;
import rx.Observer;
import utils.RxUtil;

/**
 * Feedback: the text (with its length), an issue type and a camera model from the server's lists,
 * attached photos and a contact e-mail. Send uploads the photos, then posts the feedback with their
 * keys.
 */
public class FeedbackActivity extends BaseActivity {

    /**
     * Request code for the image picker; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQUEST_PHOTO = 1;

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.etContent)
    AutoCompleteTextView etContent;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.ivClearContent)
    ImageView ivClearContent;
    @BindView(R.id.tvIssueTitle)
    TextView tvIssueTitle;
    @BindView(R.id.ivIssueSwitch)
    ImageView ivIssueSwitch;
    @BindView(R.id.rvIssue)
    RecyclerView rvIssue;
    @BindView(R.id.tvModelTitle)
    TextView tvModelTitle;
    @BindView(R.id.ivModelSwitch)
    ImageView ivModelSwitch;
    @BindView(R.id.rvModel)
    RecyclerView rvModel;
    @BindView(R.id.rvPhotoAndView)
    RecyclerView rvPhotoAndView;
    @BindView(R.id.ivPhotoAndVideoTopAdd)
    ImageView ivPhotoAndVideoTopAdd;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.btnSend)
    FButton btnSend;

    /**
     * Parallel lists: typeNames feeds the issue list and typeIds holds the id at the same index,
     * so a tap at position p maps to typeIds.get(p); both are appended only in the response
     * handler.
     */
    private final List<String> typeNames = new ArrayList<>();
    private final List<Integer> typeIds = new ArrayList<>();
    /**
     * Same pairing for camera models: modelNames is shown, and modelIds holds the id at the
     * matching index.
     */
    private final List<String> modelNames = new ArrayList<>();
    private final List<Integer> modelIds = new ArrayList<>();
    /**
     * Cache-directory paths of the attached photos, in pick order; the grid and the upload both
     * read this list.
     */
    private final List<String> photos = new ArrayList<>();
    /**
     * -1 means nothing has been picked yet; send refuses while either type or product is still
     * negative.
     */
    private int type = -1;
    private int product = -1;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    /** A list of texts; a tap hands the position to onPick. */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> textAdapter(List<String> items, java.util.function.IntConsumer onPick) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_feedback_choice, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(items.get(position));
                // The position is read through getAdapterPosition when the row is tapped rather
                // than captured at bind time, so the callback gets the row's current index.
                holder.itemView.setOnClickListener(v -> onPick.accept(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.shape_icon_back);
        tvTitle.setText(R.string.setting_feedback_title);
        ivRight.setVisibility(View.GONE);
        // Shows a count of 0 before any typing, since the watcher only fires on changes; typing
        // abc then shows the same string with 3.
        tvNum.setText(getString(R.string.feedback_count, 0));
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // s.length() counts every character, spaces included.
                tvNum.setText(getString(R.string.feedback_count, s.length()));
            }
        });
        // The e-mail field starts as the account from GlobalDataAccessor; the emailContainer
        // dialog can replace it, and send reads whatever it holds at that moment.
        tvEmail.setText(GlobalDataAccessor.getInstance().getAccount());
        rvIssue.setLayoutManager(new LinearLayoutManager(this));
        // Picking an issue stores its server id, shows its name as the section title and folds the
        // list away.
        rvIssue.setAdapter(textAdapter(typeNames, p -> {
            type = typeIds.get(p);
            tvIssueTitle.setText(typeNames.get(p));
            rvIssue.setVisibility(View.GONE);
        }));
        rvModel.setLayoutManager(new LinearLayoutManager(this));
        rvModel.setAdapter(textAdapter(modelNames, p -> {
            product = modelIds.get(p);
            tvModelTitle.setText(modelNames.get(p));
            rvModel.setVisibility(View.GONE);
        }));
        // Photos sit four to a row, and each cell loads its file with Glide.
        rvPhotoAndView.setLayoutManager(new GridLayoutManager(this, 4));
        rvPhotoAndView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_feedback_photo, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Glide.with(FeedbackActivity.this).load(new File(photos.get(position))).into((ImageView) holder.itemView);
                // The viewer gets a copy of the paths, so photos added afterwards do not change
                // the list it was opened with.
                holder.itemView.setOnClickListener(v -> ImageMediaActivity.start(FeedbackActivity.this, new ArrayList<>(photos), holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return photos.size();
            }
        });
        // Both lists start empty and are filled when these responses arrive; a null response or
        // null data leaves a list empty, and a failed request shows the failure toast through
        // Loaded.
        RxUtil.subscribeWithObserver("FeedbackType", SettingService.getService().getFeedbackType(), new Loaded<BaseResponse<List<FeedbackType>>>() {
            @Override
            public void onNext(BaseResponse<List<FeedbackType>> r) {
                if (r == null || r.getData() == null) return;
                for (FeedbackType t : r.getData()) {
                    typeIds.add(t.getId());
                    typeNames.add(t.getName());
                }
                // The adapter reads typeNames directly, so notifying a data-set change is enough
                // to show the appended names.
                rvIssue.getAdapter().notifyDataSetChanged();
            }
        });
        RxUtil.subscribeWithObserver("FeedbackProduct", SettingService.getService().getFeedbackProduct(), new Loaded<BaseResponse<List<FeedbackProduct>>>() {
            @Override
            public void onNext(BaseResponse<List<FeedbackProduct>> r) {
                if (r == null || r.getData() == null) return;
                for (FeedbackProduct t : r.getData()) {
                    modelIds.add(t.getId());
                    modelNames.add(t.getName());
                }
                rvModel.getAdapter().notifyDataSetChanged();
            }
        });
    }

    /** An observer that only cares about the answer. */
    private abstract class Loaded<T> implements Observer<T> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Any request error shows the generic failure toast; subclasses only supply onNext,
            // and the observer in send overrides this as well.
            AlertHelper.showResourceShort(FeedbackActivity.this, R.string.me_request_failed);
        }
    }

    @OnClick({R.id.ivLeft, R.id.ivClearContent, R.id.ivPhotoAndVideoTopAdd, R.id.btnSend, R.id.emailContainer, R.id.issueContainer, R.id.modelContainer})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivLeft) {
            finish();
        } else if (id == R.id.ivClearContent) {
            etContent.setText("");
        } else if (id == R.id.issueContainer) {
            // A tap on a section header toggles its list between shown and gone; picking a row
            // also hides the list.
            rvIssue.setVisibility(rvIssue.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.modelContainer) {
            rvModel.setVisibility(rvModel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.emailContainer) {
            // The dialog edits a fresh EditText seeded with the current address; Confirm stores
            // the trimmed text and Cancel leaves the address unchanged.
            EditText input = new EditText(this);
            input.setText(tvEmail.getText());
            new AlertDialog.Builder(this).setTitle(R.string.feedback_email).setView(input)
                    .setPositiveButton(R.string.confirm, (d, w) -> tvEmail.setText(input.getText().toString().trim()))
                    .setNegativeButton(R.string.cancel, null).show();
        } else if (id == R.id.ivPhotoAndVideoTopAdd) {
            // Any image type can be picked, but the copy is stored under a .jpg name and uploaded
            // as image/jpeg.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PHOTO);
        } else if (id == R.id.btnSend) {
            send();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a content URI are ignored.
        if (requestCode != REQUEST_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        // The cache name uses the current millisecond, e.g. feedback_1000.jpg, and this file name
        // becomes the last part of the uploaded key.
        File photo = new File(getCacheDir(), "feedback_" + System.currentTimeMillis() + ".jpg");
        try {
            // The picked content is copied to a plain file, which Glide and the upload read by
            // path; an IOException is logged and the method returns before the path is added.
            PortraitFileUtils.copy(getContentResolver().openInputStream(data.getData()), photo);
        } catch (IOException e) {
            AppLogger.error(e);
            return;
        }
        photos.add(photo.getPath());
        rvPhotoAndView.getAdapter().notifyDataSetChanged();
    }

    private void send() {
        // The text is trimmed, so text made only of spaces counts as empty and blocks sending.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content) || type < 0 || product < 0) {
            AlertHelper.showResourceShort(this, R.string.feedback_incomplete);
            return;
        }
        // Groups this report's uploads: uid u1 at millisecond 2000 gives u1_2000, and keys such as
        // u1_2000/feedback_1000.jpg.
        String feedbackId = GlobalDataAccessor.getInstance().getUid() + "_" + System.currentTimeMillis();
        // Snapshot of the paths, so photos added while sending are not part of this report.
        List<String> paths = new ArrayList<>(photos);
        // Each photo goes to its presigned URL; the feedback then names the uploaded keys.
        Observable<BaseResponse> post = Observable.from(paths)
                .concatMap(path -> {
                    File file = new File(path);
                    // concatMap handles one photo at a time in list order, so the keys keep the
                    // grid's order; the file size is cast to int for the request.
                    return CloudService.getService().getFeedbackUploadPresignUrl(file.getName(), feedbackId, "", (int) file.length())
                            .map(r -> upload(r, file) ? feedbackId + "/" + file.getName() : null);
                })
                .toList()
                .flatMap(keys -> {
                    // One null key turns the whole send into a failure without posting; with no
                    // photos the key list is empty and the post goes out with an empty key string.
                    if (keys.contains(null)) return Observable.just(null);
                    // Keys are joined with commas, e.g. two photos give key1,key2 in upload order.
                    return SettingService.getService().postFeedback(type, product, content, tvEmail.getText().toString(), TextUtils.join(",", keys));
                });
        RxUtil.subscribeWithObserver("Feedback", post, new Loaded<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                // Routing errors into onNext(null) means a failing presign or post request lands
                // in the same failure branch as a rejected response.
                onNext(null);
            }

            @Override
            public void onNext(BaseResponse r) {
                // Success needs the post's own code to equal StateCode.SUCCESS; the screen closes
                // only then, so a failed send keeps the entered data for another try.
                if (r != null && r.getCode() == StateCode.SUCCESS.code) {
                    AlertHelper.showResourceShort(FeedbackActivity.this, R.string.feedback_sent);
                    finish();
                } else {
                    AlertHelper.showResourceShort(FeedbackActivity.this, R.string.me_request_failed);
                }
            }
        });
    }

    private static boolean upload(BaseResponse<AwsFilePreSign> presign, File file) {
        // Missing presign data or an empty URL counts as a failed upload, which send turns into a
        // null key.
        if (presign == null || presign.getData() == null || TextUtils.isEmpty(presign.getData().getUrl())) return false;
        try {
            // execute() runs the upload call in place and waits for its response; only a success
            // status counts as uploaded.
            return CloudService.getService().upLoadFileToCloud(presign.getData().getUrl(), "image/jpeg", "", file).execute().isSuccessful();
        } catch (IOException e) {
            AppLogger.error(e);
            return false;
        }
    }
}
