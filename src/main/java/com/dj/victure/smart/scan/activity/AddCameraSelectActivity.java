/*
 * Lets the user pick a product, then one of that product's models, and starts AddACameraActivity
 * with the model's type under EXTRA_MODEL. Product names come from the add_products string array.
 * Each product's models come from a string array whose resource id sits at the same index in
 * add_product_models, so the two arrays must stay aligned. One RecyclerView shows either the
 * product list (linear) or the model grid (three columns), and the adapter it currently holds
 * decides what the back arrow does. productIndex is set by tapping a product row and gates the
 * step from products to models.
 */
package com.dj.victure.smart.scan.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.bean.SelectDeviceBean;
import com.dj.victure.bean.SelectProduct;
import com.dj.victure.smart.home.activity.HomeActivity;
import com.dj.victure.smart.scan.adapter.ModelSelectAdapter;
import com.dj.victure.smart.scan.adapter.ProductSelectAdapter;
import com.dj.victure.widget.helper.ResHelper;
import com.dorbevo.sdk.bean.IpcType;

import java.util.ArrayList;
import java.util.List;

/**
 * First step of adding a device: choose a product (banner + list), then, after "next", one of its
 * models; the model goes on to AddACameraActivity.
 */
public class AddCameraSelectActivity extends BaseActivity {
    /**
     * Intent key for the chosen model's type; DeviceScanFailActivity, DorbevoNameDeviceActivity
     * and DorbevoScanActivity read or write the same key further along the flow.
     */
    public static final String EXTRA_MODEL = "model";

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.cbSelectDevices)
    ConvenientBanner<SelectProduct> cbSelectDevices;
    @BindView(R.id.tvGoToHomePage)
    TextView tvGoToHomePage;
    @BindView(R.id.rvProductSelect)
    RecyclerView rvProductSelect;

    private final ProductSelectAdapter productAdapter = new ProductSelectAdapter();
    private final ModelSelectAdapter modelAdapter = new ModelSelectAdapter();
    private final List<SelectProduct> products = new ArrayList<>();
    /**
     * Stays -1 until a product row is tapped, and btnDone refuses to show models while it is
     * negative. Going back to the product list does not reset it, so the previous choice carries
     * over.
     */
    private int productIndex = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_camera_select);
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.ic_back);
        // One SelectProduct per name, in array order; that list position is the index used both
        // for the banner pages and for modelsOf.
        for (String name : getResources().getStringArray(R.array.add_products)) products.add(new SelectProduct(name));
        // Each banner page shows the small icon of the first model of its product, so every
        // product's model array needs at least one entry or get(0) throws.
        cbSelectDevices.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new Holder<SelectProduct>(itemView) {
                    @Override
                    protected void initView(View itemView) {
                    }

                    // Finds the product's position by equality in products, reads that product's
                    // model codes, and takes the icon for the IPC type of the first code.
                    @Override
                    public void updateUI(SelectProduct product) {
                        ((ImageView) itemView).setImageResource(ResHelper.getInstance().getDeviceSmallIconByType(IpcType.getIpcType(modelsOf(products.indexOf(product)).get(0).getType()).getType()));
                    }
                };
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_select_banner;
            }
        }, products);
        productAdapter.setData(products);
        // Tapping a product remembers its index and scrolls the banner to the same page; it does
        // not switch to the model list, which waits for btnDone.
        productAdapter.setListener(product -> {
            productIndex = products.indexOf(product);
            cbSelectDevices.setCurrentItem(productIndex);
        });
        modelAdapter.setListener(this::onModelSelected);
        showProducts();
    }

    private void showProducts() {
        tvTitle.setText(R.string.add_device_title);
        // A fresh linear layout manager is set each time, because btnDone swaps in a three-column
        // grid for the models.
        rvProductSelect.setLayoutManager(new LinearLayoutManager(this));
        rvProductSelect.setAdapter(productAdapter);
    }

    /**
     * Resolves a product index to its models. add_product_models is a typed array of array
     * references, so the entry at the index is a string-array resource id, and 0 is used when
     * there is no entry. Its codes become beans whose label has underscores shown as spaces: a
     * code A_B gives type A_B and label A B.
     */
    private List<SelectDeviceBean> modelsOf(int product) {
        TypedArray arrays = getResources().obtainTypedArray(R.array.add_product_models);
        String[] codes = getResources().getStringArray(arrays.getResourceId(product, 0));
        // The typed array must be recycled once read; the codes have already been copied out into
        // their own array.
        arrays.recycle();
        List<SelectDeviceBean> models = new ArrayList<>();
        for (String code : codes) models.add(new SelectDeviceBean(code, code.replace('_', ' ')));
        return models;
    }

    private void onModelSelected(SelectDeviceBean model) {
        // A null selection from the adapter is ignored and nothing is started.
        if (model == null) return;
        startActivity(new Intent(this, AddACameraActivity.class).putExtra(EXTRA_MODEL, model.getType()));
    }

    @OnClick({R.id.ivLeft, R.id.tvGoToHomePage, R.id.btnDone})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivLeft) {
            // Back from the model grid returns to the product list instead of closing the screen.
            if (rvProductSelect.getAdapter() == modelAdapter) showProducts();
            else finish();
        } else if (id == R.id.tvGoToHomePage) {
            // CLEAR_TOP with SINGLE_TOP reuses a running HomeActivity and drops the activities
            // above it.
            startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        } else if (id == R.id.btnDone) {
            if (productIndex < 0) {
                Toast.makeText(this, R.string.add_choose_product_first, Toast.LENGTH_SHORT).show();
                return;
            }
            tvTitle.setText(R.string.add_choose_model);
            // Models are rebuilt from resources on every press, for the product chosen last.
            modelAdapter.setData(modelsOf(productIndex));
            rvProductSelect.setLayoutManager(new GridLayoutManager(this, 3));
            rvProductSelect.setAdapter(modelAdapter);
        }
    }
}
