/*
 * Reads a device id from the code printed on the camera and moves on to the Wi-Fi step. The
 * surface callback opens the camera and starts a preview whose frames go to onPreviewFrame, which
 * runs zxing's QR reader on each frame until one decodes; that text is forwarded through
 * withDeviceId and the screen closes. The camera field is shared by the surface callbacks, the
 * torch toggle and releaseCamera, and it is null whenever no camera is open.
 */
package com.dj.victure.smart.scan.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.uuzuche.lib_zxing.view.ViewfinderView;

/**
 * Reads the device id from the code on the camera: preview frames are decoded with zxing until one
 * holds a code; the torch can be switched, or the id typed instead (InputDeviceIdActivity).
 */
public class ScanCodeActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSwitchPhoneLight)
    TextView tvSwitchPhoneLight;
    @BindView(R.id.tvGotoEnterDeviceId)
    TextView tvGotoEnterDeviceId;
    @BindView(R.id.iv_scan_code_guide)
    ImageView ivScanCodeGuide;
    @BindView(R.id.viewfinder_view)
    ViewfinderView viewfinderView;
    @BindView(R.id.preview_view)
    SurfaceView surfaceView;

    private Camera camera;

    /** Goes on with the Wi-Fi step for this device id. */
    static void withDeviceId(BaseActivity from, String deviceId) {
        from.startActivity(new Intent(from, InputWiFiPsdActivity.class).putExtras(from.getIntent())
                .putExtra(DorbevoScanActivity.EXTRA_DEVICE_ID, deviceId));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.scan_code_title);
        ivScanCodeGuide.setImageResource(R.drawable.ic_device_small_camera);
        surfaceView.getHolder().addCallback(this);
        // Without camera permission surfaceCreated returns early, so the preview starts only after
        // the permission result arrives.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code and results are not checked here because surfaceCreated repeats its own
        // permission test, so a denial just leaves the preview off. The camera and surface checks
        // keep the camera from being opened twice or without a surface.
        if (camera == null && surfaceView.getHolder().getSurface().isValid()) surfaceCreated(surfaceView.getHolder());
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) return;
        try {
            // A failure anywhere in opening or starting the preview releases whatever was opened,
            // leaving camera null.
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        releaseCamera();
    }

    /** Decodes one preview frame (NV21); the first code found goes on as the device id. */
    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        Camera.Size size = cam.getParameters().getPreviewSize();
        // The whole frame is decoded without cropping: the luminance source reads the leading
        // width*height bytes of the NV21 data, for example 1280*720 bytes for a 1280x720 preview.
        try {
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false))));
            // The camera is released before moving on, so no further frames are handled and the id
            // is forwarded only once.
            releaseCamera();
            withDeviceId(this, result.getText());
            finish();
        } catch (Exception notFound) {
            // no code in this frame: wait for the next
        }
    }

    private void releaseCamera() {
        // Returns at once when nothing is open, so a failed open, a decoded frame,
        // surfaceDestroyed and onDestroy can all call it. Setting the field to null afterwards
        // marks the camera as gone for the torch toggle and the permission retry.
        if (camera == null) return;
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    @OnClick({R.id.ivLeft, R.id.tvSwitchPhoneLight, R.id.tvGotoEnterDeviceId})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivLeft) {
            finish();
        } else if (id == R.id.tvSwitchPhoneLight) {
            // With no open camera the tap is ignored and the toggle's selected state stays
            // unchanged.
            if (camera == null) return;
            // The text's selected state stands for the torch: selected means FLASH_MODE_TORCH and
            // unselected means FLASH_MODE_OFF.
            tvSwitchPhoneLight.setSelected(!tvSwitchPhoneLight.isSelected());
            Camera.Parameters p = camera.getParameters();
            p.setFlashMode(tvSwitchPhoneLight.isSelected() ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(p);
        } else if (id == R.id.tvGotoEnterDeviceId) {
            startActivity(new Intent(this, InputDeviceIdActivity.class).putExtras(getIntent()));
            // Typing the id replaces scanning, so this screen closes and passes its extras on.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        super.onDestroy();
    }
}
