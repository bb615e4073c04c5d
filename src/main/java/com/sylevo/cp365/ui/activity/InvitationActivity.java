/*
 * Hosts one ContactFragment in R.id.container and forwards the type and share text from the launch
 * intent to it as fragment arguments.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityInvitationBinding;
import com.sylevo.cp365.ui.fragment.ContactFragment;

import app.util.FragmentUtils;

public class InvitationActivity extends AppCompatActivity {
  /**
   * Both values travel as string extras, and the type string must hold a decimal integer because
   * onCreate parses it with Integer.parseInt.
   */
  public static void start(Context context,String type,String shareText){
    Intent intent=new Intent(context,InvitationActivity.class);
    intent.putExtra("key_type",type);
    intent.putExtra("key_share_text",shareText);
    context.startActivity(intent);
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(ActivityInvitationBinding.inflate(getLayoutInflater()).getRoot());
    String type=getIntent().getStringExtra("key_type");
    String shareText=getIntent().getStringExtra("key_share_text");
    ContactFragment cf=(ContactFragment)getSupportFragmentManager().findFragmentById(R.id.container);
    // After recreation the fragment manager restores the earlier fragment, so a new one is created
    // and added only when none is found; otherwise a second copy would be stacked in the
    // container.
    if(cf==null){
      cf=new ContactFragment();
      Bundle b=new Bundle();
      b.putInt("key_type",Integer.parseInt(type));
      b.putString("key_share_text",shareText);
      cf.setArguments(b);
      FragmentUtils.addFragment(getSupportFragmentManager(),cf,R.id.container);
    }
  }
}
