/*
 * Robolectric tests for the help screens reached from the Me tab: the FAQ list and the feedback
 * form. Both start from a MeTab on the fake cloud server and open screens with MeTab.start. The
 * row helper idles the looper and lays out a RecyclerView so that its rows exist before they are
 * read or tapped. The feedback test loads the issue types and models from the server, chooses one
 * of each, attaches a photo through a faked picker result and checks the form as the server
 * received it.
 */
package com.dj.victure.application.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static util.Await.await;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dj.victure.R;
import com.dj.victure.base.BaseApplication;
import com.dj.victure.smart.home.fragment.MeTab;
import com.dj.victure.smart.media.activity.ImageMediaActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import cloud.CloudServerRule;

@RunWith(RobolectricTestRunner.class)
public class SupportScreensTest {
    @Rule
    public CloudServerRule cloud = new CloudServerRule();

    /**
     * Idles the looper so pending adapter updates land, then measures and lays out so the child at
     * position exists; the 1000x2000 area is big enough for the first rows.
     */
    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(position);
    }

    @Test
    public void helpLeadsToTheFaqWhoseAnswersOpenOnTap() {
        MeTab tab = new MeTab(cloud, "Ann", 0);
        HelpActivity help = MeTab.start(HelpActivity.class, tab.tap(R.id.tivPersonSupport));
        help.findViewById(R.id.containerFAQ).performClick();
        FAQActivity faq = MeTab.start(FAQActivity.class, shadowOf(help).getNextStartedActivity());
        RecyclerView list = faq.findViewById(R.id.rcvFAQ);
        // There is one row per question in the resource array.
        assertEquals(faq.getResources().getStringArray(R.array.faq_questions).length, list.getAdapter().getItemCount());
        View first = row(list, 0);
        // Each answer starts hidden and is shown on tap, with the text from faq_answers at the
        // same index.
        assertEquals(View.GONE, first.findViewById(R.id.tvContent).getVisibility());
        first.performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.tvContent).getVisibility());
        assertEquals(faq.getResources().getStringArray(R.array.faq_answers)[0], ((TextView) first.findViewById(R.id.tvContent)).getText().toString());
    }

    // The form is sent only with the text, an issue type and a model
    @Test
    public void feedbackWithTypeModelAndPhotoReachesTheServer() throws Exception {
        // One issue type (id 3) and one product (id 7) are seeded, so each list has one row and
        // the ids can be checked in what the server receives.
        cloud.server.feedbackTypes.add(Map.of("id", 3, "name", "Video"));
        cloud.server.feedbackProducts.add(Map.of("id", 7, "name", "C1"));
        MeTab tab = new MeTab(cloud, "Ann", 0);
        FeedbackActivity screen = MeTab.start(FeedbackActivity.class, tab.tap(R.id.tivPersonFeedback));
        ((EditText) screen.findViewById(R.id.etContent)).setText("Blurry");
        // The counter shows the typed length over 500; "Blurry" has 6 characters.
        assertEquals("6/500", ((TextView) screen.findViewById(R.id.tvNum)).getText().toString());

        RecyclerView issues = screen.findViewById(R.id.rvIssue);
        RecyclerView models = screen.findViewById(R.id.rvModel);
        // Both lists load from the server, so the test waits until each holds its one row.
        await(() -> issues.getAdapter().getItemCount() == 1 && models.getAdapter().getItemCount() == 1);
        screen.findViewById(R.id.btnSend).performClick();
        // Sending with no issue type or model chosen is refused with this alert.
        assertEquals("Describe the problem and choose the issue type and the model", ((TextView) screen.getWindow().getDecorView().findViewById(R.id.alert_text_view)).getText().toString());
        row(issues, 0);
        // Each container opens its list, and tapping row 0 chooses that entry; the model's name
        // then shows in the title.
        screen.findViewById(R.id.issueContainer).performClick();
        row(issues, 0).performClick();
        screen.findViewById(R.id.modelContainer).performClick();
        row(models, 0).performClick();
        assertEquals("C1", ((TextView) screen.findViewById(R.id.tvModelTitle)).getText().toString());

        screen.findViewById(R.id.ivPhotoAndVideoTopAdd).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        // Writes a real 20x20 JPEG into the cache folder, so the screen can read the uri returned
        // as the picker's result.
        File photo = new File(BaseApplication.mCtx.getCacheDir(), "shot.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        RecyclerView photos = screen.findViewById(R.id.rvPhotoAndView);
        assertEquals(1, photos.getAdapter().getItemCount());
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 300);
        // Tapping the attached photo opens the image viewer.
        photos.getChildAt(0).performClick();
        assertEquals(ImageMediaActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btnSend).performClick();
        await(() -> cloud.server.feedbacks.size() == 1);
        Map<String, Object> sent = cloud.server.feedbacks.get(0);
        // The ids arrive as strings, and contact_info is filled in even though the test never
        // typed it.
        assertEquals("3", sent.get("type"));
        assertEquals("7", sent.get("product"));
        assertEquals("Blurry", sent.get("content"));
        assertEquals("ann@x.example", sent.get("contact_info"));
        // The images field names an object uploaded under feedback/ in the fake server's store.
        assertEquals(true, cloud.server.objects.containsKey("feedback/" + sent.get("images")));
    }
}
