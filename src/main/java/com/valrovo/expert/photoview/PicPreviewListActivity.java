/*
 * Full-screen swipeable gallery of images that opens on a chosen page. launch or launchWithType
 * packs the list, start index and optional source type into extras. onCreate inflates the layout,
 * registers with ActivityStack, reads the extras in initData and then builds the ViewPager in
 * initView; that order matters because initView reads the fields initData fills. The inner adapter
 * creates each page, choosing a GIF view or a zoomable PhotoView per entry, and a tap on any page
 * closes the activity.
 */
package com.valrovo.expert.photoview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.valrovo.expert.R;
import com.valrovo.expert.databinding.ActivityPicPreviewListBinding;
import com.valrovo.expert.ui.activity.BaseActivity;

import app.util2.ActivityStack;
import app.util2.GifLoader;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

import uk.co.senab.photoview.PhotoView;

import pl.droidsonroids.gif.GifImageView;

public class PicPreviewListActivity extends BaseActivity {

    private ActivityPicPreviewListBinding binding;

    private List<String> imageList = new ArrayList<>();
    private int position = 0;
    private int type = 0;

    /**
     * Omits "type", so initData reads 0 and pages load through the non-local path.
     */
    public static void launch(Context context, ArrayList<String> imgList, int position) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("imgList", imgList);
        bundle.putInt("position", position);
        Intent intent = new Intent(context, PicPreviewListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void launchWithType(Context context, ArrayList<String> imgList, int position, int type) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("imgList", imgList);
        bundle.putInt("position", position);
        bundle.putInt("type", type);
        Intent intent = new Intent(context, PicPreviewListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Requires the activity to have been started through a launch method: the extras and "imgList"
     * are used without null checks.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        imageList = bundle.getStringArrayList("imgList");
        position = bundle.getInt("position");
        type = bundle.getInt("type");
    }

    private void initView() {
        // Allowing as many offscreen pages as there are images keeps every page created and alive
        // while swiping; for 5 images the limit is 5. ViewPager raises values below 1 to 1.
        binding.viewPager.setOffscreenPageLimit(imageList.size());
        binding.viewPager.setAdapter(new ImagePagerAdapter(imageList));
        // Passing false jumps straight to the start page with no scroll animation; ViewPager
        // clamps an out-of-range index to the list bounds.
        binding.viewPager.setCurrentItem(position, false);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pic_preview_list);
        // Registered here and unregistered in onDestroy, so the ActivityStack entry lasts exactly
        // as long as the activity.
        ActivityStack.register(this, this.getClass());
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.unregister(this);
    }

    class ImagePagerAdapter extends PagerAdapter {
        private List<String> images;

        public ImagePagerAdapter(List<String> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // An entry counts as a GIF if GifLoader recognises it or its text ends in ".gif"
            // (case-sensitive). GIF pages ignore type.
            if (GifLoader.isGif(container.getContext(), images.get(position))
                    || images.get(position).endsWith(".gif")) {
                GifImageView gifImageView = new GifImageView(PicPreviewListActivity.this);
                gifImageView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                GifLoader.loadGif(PicPreviewListActivity.this, images.get(position), gifImageView,
                        null, null, 0);
                gifImageView.setOnClickListener(view -> finish());
                // The page must be added to the container before it is returned, since
                // PagerAdapter expects instantiateItem to attach it.
                container.addView(gifImageView);
                return gifImageView;
            }
            PhotoView photoView = new PhotoView(PicPreviewListActivity.this);
            photoView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // type 1 loads the entry as a local file path; any other value, including the default
            // 0, loads it through loadImageSilently, with the same default drawable as both
            // fallbacks.
            if (type == 1) {
                ImageLoader.loadLocalFile(photoView.getContext(), images.get(position), photoView,
                        com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);
            } else {
                ImageLoader.loadImageSilently(photoView.getContext(), images.get(position), photoView,
                        com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);
            }
            photoView.setOnClickListener(view -> finish());
            container.addView(photoView);
            return photoView;
        }
    }
}
