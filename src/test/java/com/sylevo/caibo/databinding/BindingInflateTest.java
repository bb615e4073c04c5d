package com.sylevo.caibo.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates bindings of each kind from their layouts: view bindings through inflate, data bindings
 * through DataBindingUtil and the app's mappers, and checks that every view field is bound.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class BindingInflateTest {

  private LayoutInflater inflater() {
    return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar));
  }

  private static void assertFieldsBound(Class<?> type, Object binding) throws IllegalAccessException {
    for (Field field : type.getFields()) {
      assertNotNull(field.getName(), field.get(binding));
    }
  }

  @Test
  public void viewBindingInflates() throws IllegalAccessException {
    ActivityChangePswBinding binding = ActivityChangePswBinding.inflate(inflater());
    assertNotNull(binding.getRoot());
    assertFieldsBound(ActivityChangePswBinding.class, binding);

    ActivityAboutusHongdanBinding about = ActivityAboutusHongdanBinding.inflate(inflater());
    assertFieldsBound(ActivityAboutusHongdanBinding.class, about);
  }

  @Test
  public void dataBindingInflatesThroughMapper() throws IllegalAccessException {
    ActivityExpertSubscribeBinding binding = DataBindingUtil.inflate(inflater(),
        com.sylevo.caibo.R.layout.activity_expert_subscribe, null, false);
    assertTrue(binding instanceof ActivityExpertSubscribeBindingImpl);
    binding.executePendingBindings();
    assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    assertFieldsBound(ActivityExpertSubscribeBinding.class, binding);

    ActivityGiftBinding gift = DataBindingUtil.inflate(inflater(),
        com.sylevo.caibo.R.layout.activity_gift, null, false);
    assertFieldsBound(ActivityGiftBinding.class, gift);

    ViewDataBinding info = DataBindingUtil.inflate(inflater(),
        com.valrovo.expert.R.layout.fragment_info, null, false);
    assertTrue(info instanceof com.valrovo.expert.databinding.FragmentInfoBinding);
    assertFieldsBound(com.valrovo.expert.databinding.FragmentInfoBinding.class, info);
  }
}
