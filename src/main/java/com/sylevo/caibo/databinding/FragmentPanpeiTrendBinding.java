package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

/**
 * Holds a direct reference to every view with an id in fragment_panpei_trend, so callers never
 * repeat lookups. The layout root must be a NestedScrollView. Every public field is non-null once
 * an instance exists. Each of the prefixes banquanchang, danshuangshu, gongfang, shangxiapan and
 * zongjinqiu has a RadioGroup with left, middle and right buttons, plus content and layout
 * containers.
 */
public final class FragmentPanpeiTrendBinding implements ViewBinding {
    @NonNull
    public final LinearLayout banquanchangContent;
    @NonNull
    public final RadioButton banquanchangLeftButton;
    @NonNull
    public final LinearLayout banquanchangLayout;
    @NonNull
    public final RadioButton banquanchangMiddleButton;
    @NonNull
    public final RadioGroup banquanchangGroup;
    @NonNull
    public final RadioButton banquanchangRightButton;
    @NonNull
    public final ImageView banquanchangWhatIcon;
    @NonNull
    public final ImageView danshuangWhatIcon;
    @NonNull
    public final LinearLayout danshuangshuContent;
    @NonNull
    public final RadioButton danshuangshuLeftButton;
    @NonNull
    public final LinearLayout danshuangshuLayout;
    @NonNull
    public final RadioButton danshuangshuMiddleButton;
    @NonNull
    public final RadioGroup danshuangshuGroup;
    @NonNull
    public final RadioButton danshuangshuRightButton;
    @NonNull
    public final LinearLayout gongfangContent;
    @NonNull
    public final RadioButton gongfangLeftButton;
    @NonNull
    public final LinearLayout gongfangLayout;
    @NonNull
    public final RadioButton gongfangMiddleButton;
    @NonNull
    public final RadioGroup gongfangGroup;
    @NonNull
    public final RadioButton gongfangRightButton;
    @NonNull
    public final ImageView gongfangWhatIcon;
    @NonNull
    public final TextView gnameText;
    @NonNull
    public final LinearLayout guestLayout;
    @NonNull
    public final TextView guestZhanji;
    @NonNull
    public final TextView hnameText;
    @NonNull
    public final LinearLayout hostLayout;
    @NonNull
    public final TextView hostZhanji;
    @NonNull
    public final LinearLayout panpeiLayout;
    @NonNull
    public final ImageView panpeiWhatIcon;
    @NonNull
    public final ImageView shangxiaWhatIcon;
    @NonNull
    public final LinearLayout shangxiapanContent;
    @NonNull
    public final RadioButton shangxiapanLeftButton;
    @NonNull
    public final LinearLayout shangxiapanLayout;
    @NonNull
    public final RadioButton shangxiapanMiddleButton;
    @NonNull
    public final RadioGroup shangxiapanGroup;
    @NonNull
    public final RadioButton shangxiapanRightButton;
    @NonNull
    public final LinearLayout zhanjiContent;
    @NonNull
    public final LinearLayout zhanjiLayout;
    @NonNull
    public final ImageView zhanjiWhatIcon;
    @NonNull
    public final LinearLayout zongjinqiuContent;
    @NonNull
    public final RadioButton zongjinqiuLeftButton;
    @NonNull
    public final LinearLayout zongjinqiuLayout;
    @NonNull
    public final RadioButton zongjinqiuMiddleButton;
    @NonNull
    public final RadioGroup zongjinqiuGroup;
    @NonNull
    public final RadioButton zongjinqiuRightButton;
    @NonNull
    public final ImageView zongjinqiuWhatIcon;
    /**
     * Private and typed as NestedScrollView. getRoot is the only way out, and its narrowed return
     * type spares callers a cast.
     */
    @NonNull
    private final NestedScrollView root;

    /**
     * Private, so the only instances come from bind, after every lookup has succeeded. The
     * parameter order must match the argument list in bind exactly. Many parameters share a type,
     * so a swap still compiles and wires the wrong view to a field without any error.
     */
    private FragmentPanpeiTrendBinding(@NonNull NestedScrollView root, @NonNull LinearLayout banquanchangContent, @NonNull RadioButton banquanchangLeftButton, @NonNull LinearLayout banquanchangLayout, @NonNull RadioButton banquanchangMiddleButton, @NonNull RadioGroup banquanchangGroup, @NonNull RadioButton banquanchangRightButton, @NonNull ImageView banquanchangWhatIcon, @NonNull ImageView danshuangWhatIcon, @NonNull LinearLayout danshuangshuContent, @NonNull RadioButton danshuangshuLeftButton, @NonNull LinearLayout danshuangshuLayout, @NonNull RadioButton danshuangshuMiddleButton, @NonNull RadioGroup danshuangshuGroup, @NonNull RadioButton danshuangshuRightButton, @NonNull LinearLayout gongfangContent, @NonNull RadioButton gongfangLeftButton, @NonNull LinearLayout gongfangLayout, @NonNull RadioButton gongfangMiddleButton, @NonNull RadioGroup gongfangGroup, @NonNull RadioButton gongfangRightButton, @NonNull ImageView gongfangWhatIcon, @NonNull TextView gnameText, @NonNull LinearLayout guestLayout, @NonNull TextView guestZhanji, @NonNull TextView hnameText, @NonNull LinearLayout hostLayout, @NonNull TextView hostZhanji, @NonNull LinearLayout panpeiLayout, @NonNull ImageView panpeiWhatIcon, @NonNull ImageView shangxiaWhatIcon, @NonNull LinearLayout shangxiapanContent, @NonNull RadioButton shangxiapanLeftButton, @NonNull LinearLayout shangxiapanLayout, @NonNull RadioButton shangxiapanMiddleButton, @NonNull RadioGroup shangxiapanGroup, @NonNull RadioButton shangxiapanRightButton, @NonNull LinearLayout zhanjiContent, @NonNull LinearLayout zhanjiLayout, @NonNull ImageView zhanjiWhatIcon, @NonNull LinearLayout zongjinqiuContent, @NonNull RadioButton zongjinqiuLeftButton, @NonNull LinearLayout zongjinqiuLayout, @NonNull RadioButton zongjinqiuMiddleButton, @NonNull RadioGroup zongjinqiuGroup, @NonNull RadioButton zongjinqiuRightButton, @NonNull ImageView zongjinqiuWhatIcon) {
        this.root = root;
        this.banquanchangContent = banquanchangContent;
        this.banquanchangLeftButton = banquanchangLeftButton;
        this.banquanchangLayout = banquanchangLayout;
        this.banquanchangMiddleButton = banquanchangMiddleButton;
        this.banquanchangGroup = banquanchangGroup;
        this.banquanchangRightButton = banquanchangRightButton;
        this.banquanchangWhatIcon = banquanchangWhatIcon;
        this.danshuangWhatIcon = danshuangWhatIcon;
        this.danshuangshuContent = danshuangshuContent;
        this.danshuangshuLeftButton = danshuangshuLeftButton;
        this.danshuangshuLayout = danshuangshuLayout;
        this.danshuangshuMiddleButton = danshuangshuMiddleButton;
        this.danshuangshuGroup = danshuangshuGroup;
        this.danshuangshuRightButton = danshuangshuRightButton;
        this.gongfangContent = gongfangContent;
        this.gongfangLeftButton = gongfangLeftButton;
        this.gongfangLayout = gongfangLayout;
        this.gongfangMiddleButton = gongfangMiddleButton;
        this.gongfangGroup = gongfangGroup;
        this.gongfangRightButton = gongfangRightButton;
        this.gongfangWhatIcon = gongfangWhatIcon;
        this.gnameText = gnameText;
        this.guestLayout = guestLayout;
        this.guestZhanji = guestZhanji;
        this.hnameText = hnameText;
        this.hostLayout = hostLayout;
        this.hostZhanji = hostZhanji;
        this.panpeiLayout = panpeiLayout;
        this.panpeiWhatIcon = panpeiWhatIcon;
        this.shangxiaWhatIcon = shangxiaWhatIcon;
        this.shangxiapanContent = shangxiapanContent;
        this.shangxiapanLeftButton = shangxiapanLeftButton;
        this.shangxiapanLayout = shangxiapanLayout;
        this.shangxiapanMiddleButton = shangxiapanMiddleButton;
        this.shangxiapanGroup = shangxiapanGroup;
        this.shangxiapanRightButton = shangxiapanRightButton;
        this.zhanjiContent = zhanjiContent;
        this.zhanjiLayout = zhanjiLayout;
        this.zhanjiWhatIcon = zhanjiWhatIcon;
        this.zongjinqiuContent = zongjinqiuContent;
        this.zongjinqiuLeftButton = zongjinqiuLeftButton;
        this.zongjinqiuLayout = zongjinqiuLayout;
        this.zongjinqiuMiddleButton = zongjinqiuMiddleButton;
        this.zongjinqiuGroup = zongjinqiuGroup;
        this.zongjinqiuRightButton = zongjinqiuRightButton;
        this.zongjinqiuWhatIcon = zongjinqiuWhatIcon;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
     * because it is used to add the new root.
     */
    @NonNull
    public static FragmentPanpeiTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here. The inflater still uses parent to build the root's
        // layout params, but it returns the layout's own root rather than parent, which is what
        // bind needs. Attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_panpei_trend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach. A missing view therefore throws after the root
        // is already in parent.
        return bind(root);
    }

    /**
     * Looks up every required view under rootView and builds the binding. rootView must be the
     * root of fragment_panpei_trend. Nothing is cached, so each call does a full set of lookups.
     */
    @NonNull
    public static FragmentPanpeiTrendBinding bind(@NonNull View rootView) {
        // Every required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // This labelled block stands in for deeply nested ifs. Any failed lookup breaks straight
        // to the throw after the block, and only a complete set of views reaches the return.
        missingId: {
            // id is assigned before each lookup, not after. When a break happens, id still holds
            // the id of the view that was not found. Keep this order when adding or moving views.
            id = R.id.banquanchang_content_ll;
            // findChildViewById searches below rootView, not rootView itself. The result is cast
            // to the declared type on assignment. A view of another class carrying this id fails
            // here with ClassCastException, not with the missing-view message.
            LinearLayout banquanchangContent = ViewBindings.findChildViewById(rootView, id);
            if (banquanchangContent == null) {
                break missingId;
            }

            id = R.id.banquanchang_left_rb;
            RadioButton banquanchangLeftButton = ViewBindings.findChildViewById(rootView, id);
            if (banquanchangLeftButton == null) {
                break missingId;
            }

            id = R.id.banquanchang_ll;
            LinearLayout banquanchangLayout = ViewBindings.findChildViewById(rootView, id);
            if (banquanchangLayout == null) {
                break missingId;
            }

            id = R.id.banquanchang_middle_rb;
            RadioButton banquanchangMiddleButton = ViewBindings.findChildViewById(rootView, id);
            if (banquanchangMiddleButton == null) {
                break missingId;
            }

            id = R.id.banquanchang_rg;
            RadioGroup banquanchangGroup = ViewBindings.findChildViewById(rootView, id);
            if (banquanchangGroup == null) {
                break missingId;
            }

            id = R.id.banquanchang_right_rb;
            RadioButton banquanchangRightButton = ViewBindings.findChildViewById(rootView, id);
            if (banquanchangRightButton == null) {
                break missingId;
            }

            id = R.id.banquanchang_what_iv;
            ImageView banquanchangWhatIcon = ViewBindings.findChildViewById(rootView, id);
            if (banquanchangWhatIcon == null) {
                break missingId;
            }

            id = R.id.danshuang_what_iv;
            ImageView danshuangWhatIcon = ViewBindings.findChildViewById(rootView, id);
            if (danshuangWhatIcon == null) {
                break missingId;
            }

            id = R.id.danshuangshu_content_ll;
            LinearLayout danshuangshuContent = ViewBindings.findChildViewById(rootView, id);
            if (danshuangshuContent == null) {
                break missingId;
            }

            id = R.id.danshuangshu_left_rb;
            RadioButton danshuangshuLeftButton = ViewBindings.findChildViewById(rootView, id);
            if (danshuangshuLeftButton == null) {
                break missingId;
            }

            id = R.id.danshuangshu_ll;
            LinearLayout danshuangshuLayout = ViewBindings.findChildViewById(rootView, id);
            if (danshuangshuLayout == null) {
                break missingId;
            }

            id = R.id.danshuangshu_middle_rb;
            RadioButton danshuangshuMiddleButton = ViewBindings.findChildViewById(rootView, id);
            if (danshuangshuMiddleButton == null) {
                break missingId;
            }

            id = R.id.danshuangshu_rg;
            RadioGroup danshuangshuGroup = ViewBindings.findChildViewById(rootView, id);
            if (danshuangshuGroup == null) {
                break missingId;
            }

            id = R.id.danshuangshu_right_rb;
            RadioButton danshuangshuRightButton = ViewBindings.findChildViewById(rootView, id);
            if (danshuangshuRightButton == null) {
                break missingId;
            }

            id = R.id.gongfang_content_ll;
            LinearLayout gongfangContent = ViewBindings.findChildViewById(rootView, id);
            if (gongfangContent == null) {
                break missingId;
            }

            id = R.id.gongfang_left_rb;
            RadioButton gongfangLeftButton = ViewBindings.findChildViewById(rootView, id);
            if (gongfangLeftButton == null) {
                break missingId;
            }

            id = R.id.gongfang_ll;
            LinearLayout gongfangLayout = ViewBindings.findChildViewById(rootView, id);
            if (gongfangLayout == null) {
                break missingId;
            }

            id = R.id.gongfang_middle_rb;
            RadioButton gongfangMiddleButton = ViewBindings.findChildViewById(rootView, id);
            if (gongfangMiddleButton == null) {
                break missingId;
            }

            id = R.id.gongfang_rg;
            RadioGroup gongfangGroup = ViewBindings.findChildViewById(rootView, id);
            if (gongfangGroup == null) {
                break missingId;
            }

            id = R.id.gongfang_right_rb;
            RadioButton gongfangRightButton = ViewBindings.findChildViewById(rootView, id);
            if (gongfangRightButton == null) {
                break missingId;
            }

            id = R.id.gongfang_what_iv;
            ImageView gongfangWhatIcon = ViewBindings.findChildViewById(rootView, id);
            if (gongfangWhatIcon == null) {
                break missingId;
            }

            // From here to hostZhanji, the layout ids carry an id_ prefix that the field names
            // drop. Search by the R.id name, not the field name.
            id = R.id.id_gname;
            TextView gnameText = ViewBindings.findChildViewById(rootView, id);
            if (gnameText == null) {
                break missingId;
            }

            id = R.id.id_guest;
            LinearLayout guestLayout = ViewBindings.findChildViewById(rootView, id);
            if (guestLayout == null) {
                break missingId;
            }

            id = R.id.id_guest_zhanji;
            TextView guestZhanji = ViewBindings.findChildViewById(rootView, id);
            if (guestZhanji == null) {
                break missingId;
            }

            id = R.id.id_hname;
            TextView hnameText = ViewBindings.findChildViewById(rootView, id);
            if (hnameText == null) {
                break missingId;
            }

            id = R.id.id_host;
            LinearLayout hostLayout = ViewBindings.findChildViewById(rootView, id);
            if (hostLayout == null) {
                break missingId;
            }

            id = R.id.id_host_zhanji;
            TextView hostZhanji = ViewBindings.findChildViewById(rootView, id);
            if (hostZhanji == null) {
                break missingId;
            }

            id = R.id.panpei_ll;
            LinearLayout panpeiLayout = ViewBindings.findChildViewById(rootView, id);
            if (panpeiLayout == null) {
                break missingId;
            }

            id = R.id.panpei_what_iv;
            ImageView panpeiWhatIcon = ViewBindings.findChildViewById(rootView, id);
            if (panpeiWhatIcon == null) {
                break missingId;
            }

            id = R.id.shangxia_what_iv;
            ImageView shangxiaWhatIcon = ViewBindings.findChildViewById(rootView, id);
            if (shangxiaWhatIcon == null) {
                break missingId;
            }

            id = R.id.shangxiapan_content_ll;
            LinearLayout shangxiapanContent = ViewBindings.findChildViewById(rootView, id);
            if (shangxiapanContent == null) {
                break missingId;
            }

            id = R.id.shangxiapan_left_rb;
            RadioButton shangxiapanLeftButton = ViewBindings.findChildViewById(rootView, id);
            if (shangxiapanLeftButton == null) {
                break missingId;
            }

            id = R.id.shangxiapan_ll;
            LinearLayout shangxiapanLayout = ViewBindings.findChildViewById(rootView, id);
            if (shangxiapanLayout == null) {
                break missingId;
            }

            id = R.id.shangxiapan_middle_rb;
            RadioButton shangxiapanMiddleButton = ViewBindings.findChildViewById(rootView, id);
            if (shangxiapanMiddleButton == null) {
                break missingId;
            }

            id = R.id.shangxiapan_rg;
            RadioGroup shangxiapanGroup = ViewBindings.findChildViewById(rootView, id);
            if (shangxiapanGroup == null) {
                break missingId;
            }

            id = R.id.shangxiapan_right_rb;
            RadioButton shangxiapanRightButton = ViewBindings.findChildViewById(rootView, id);
            if (shangxiapanRightButton == null) {
                break missingId;
            }

            id = R.id.zhanji_content_ll;
            LinearLayout zhanjiContent = ViewBindings.findChildViewById(rootView, id);
            if (zhanjiContent == null) {
                break missingId;
            }

            id = R.id.zhanji_ll;
            LinearLayout zhanjiLayout = ViewBindings.findChildViewById(rootView, id);
            if (zhanjiLayout == null) {
                break missingId;
            }

            id = R.id.zhanji_what_iv;
            ImageView zhanjiWhatIcon = ViewBindings.findChildViewById(rootView, id);
            if (zhanjiWhatIcon == null) {
                break missingId;
            }

            id = R.id.zongjinqiu_content_ll;
            LinearLayout zongjinqiuContent = ViewBindings.findChildViewById(rootView, id);
            if (zongjinqiuContent == null) {
                break missingId;
            }

            id = R.id.zongjinqiu_left_rb;
            RadioButton zongjinqiuLeftButton = ViewBindings.findChildViewById(rootView, id);
            if (zongjinqiuLeftButton == null) {
                break missingId;
            }

            id = R.id.zongjinqiu_ll;
            LinearLayout zongjinqiuLayout = ViewBindings.findChildViewById(rootView, id);
            if (zongjinqiuLayout == null) {
                break missingId;
            }

            id = R.id.zongjinqiu_middle_rb;
            RadioButton zongjinqiuMiddleButton = ViewBindings.findChildViewById(rootView, id);
            if (zongjinqiuMiddleButton == null) {
                break missingId;
            }

            id = R.id.zongjinqiu_rg;
            RadioGroup zongjinqiuGroup = ViewBindings.findChildViewById(rootView, id);
            if (zongjinqiuGroup == null) {
                break missingId;
            }

            id = R.id.zongjinqiu_right_rb;
            RadioButton zongjinqiuRightButton = ViewBindings.findChildViewById(rootView, id);
            if (zongjinqiuRightButton == null) {
                break missingId;
            }

            id = R.id.zongjinqiu_what_iv;
            ImageView zongjinqiuWhatIcon = ViewBindings.findChildViewById(rootView, id);
            if (zongjinqiuWhatIcon == null) {
                break missingId;
            }

            // The cast to NestedScrollView happens only after all lookups pass. A layout whose
            // root has another type is reported as ClassCastException, never as a missing view.
            return new FragmentPanpeiTrendBinding((NestedScrollView) rootView, banquanchangContent,
                    banquanchangLeftButton, banquanchangLayout, banquanchangMiddleButton,
                    banquanchangGroup, banquanchangRightButton, banquanchangWhatIcon,
                    danshuangWhatIcon, danshuangshuContent, danshuangshuLeftButton,
                    danshuangshuLayout, danshuangshuMiddleButton, danshuangshuGroup,
                    danshuangshuRightButton, gongfangContent, gongfangLeftButton, gongfangLayout,
                    gongfangMiddleButton, gongfangGroup, gongfangRightButton, gongfangWhatIcon,
                    gnameText, guestLayout, guestZhanji, hnameText, hostLayout, hostZhanji,
                    panpeiLayout, panpeiWhatIcon, shangxiaWhatIcon, shangxiapanContent,
                    shangxiapanLeftButton, shangxiapanLayout, shangxiapanMiddleButton,
                    shangxiapanGroup, shangxiapanRightButton, zhanjiContent, zhanjiLayout,
                    zhanjiWhatIcon, zongjinqiuContent, zongjinqiuLeftButton, zongjinqiuLayout,
                    zongjinqiuMiddleButton, zongjinqiuGroup, zongjinqiuRightButton,
                    zongjinqiuWhatIcon);
        }
        // Reached only through a break. getResourceName returns the full name in the form
        // package:id/entry. For example, if the first lookup fails, the message ends in
        // id/banquanchang_content_ll.
        String missingId = rootView.getResources().getResourceName(id);
        // This exception is unchecked and nothing here catches it, so it also propagates out of
        // inflate. No partially filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
