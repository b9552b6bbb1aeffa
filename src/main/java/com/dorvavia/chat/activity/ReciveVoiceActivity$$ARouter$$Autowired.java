/*
 * Copies the call's string extras from the launching Intent into the @Autowired fields of
 * ReciveVoiceActivity; ARouter reaches this class when that activity calls
 * ARouter.getInstance().inject(this).
 */
package com.dorvavia.chat.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReciveVoiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReciveVoiceActivity substitute = (ReciveVoiceActivity)target;
    // Each value comes from getStringExtra, so a key missing from the Intent leaves its field
    // null; the activity checks for that on plan_id and planTime.
    substitute.user_id = substitute.getIntent().getStringExtra("user_id");
    substitute.patient_id1 = substitute.getIntent().getStringExtra("patient_id1");
    substitute.news_id = substitute.getIntent().getStringExtra("news_id");
    substitute.sortType = substitute.getIntent().getStringExtra("sortType");
    substitute.planTime = substitute.getIntent().getStringExtra("planTime");
    substitute.plan_id = substitute.getIntent().getStringExtra("plan_id");
    substitute.username = substitute.getIntent().getStringExtra("username");
    substitute.bellType = substitute.getIntent().getStringExtra("bellType");
    substitute.channel_id = substitute.getIntent().getStringExtra("channel_id");
  }
}
