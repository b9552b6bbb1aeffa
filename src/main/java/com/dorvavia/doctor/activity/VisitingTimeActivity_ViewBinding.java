/*
 * Connects the layout of VisitingTimeActivity to the activity's view fields and click handler. The
 * constructor finds each required view by resource id and assigns it to the matching field on the
 * activity. For the 21 clickable RelativeLayout cells (rows One to Seven, each with Morning,
 * Afternoon and Night), it also attaches a debounced listener that forwards the click to the
 * activity's onClick. It keeps its own references to those 21 cells so that unbind can later
 * detach their listeners and null every field it set. The constructor must run before unbind, and
 * unbind may run only once, because a second call throws.
 */
package com.dorvavia.doctor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavia.doctor.R;
import com.weavey.loading.lib.LoadingLayout;

/**
 * Pairs one VisitingTimeActivity with the views of one layout. The only state is the target and
 * the 21 clickable views. Both are set in the constructor and cleared in unbind, so an instance
 * cannot be reused after it is unbound.
 */
public class VisitingTimeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind also uses it as its "already cleared" check: a
   * null here means the bindings are gone and a further unbind call fails.
   */
  private VisitingTimeActivity target;

  /**
   * The 21 fields from here down hold the same objects assigned to the activity's llX fields. They
   * are kept on the binding because unbind nulls the activity fields and drops the target before
   * it removes the listeners, so it still needs its own path to each clickable view.
   */
  private View llOneMorningView;
  private View llOneAfternoonView;
  private View llOneNightView;
  private View llTwoMorningView;
  private View llTwoAfternoonView;
  private View llTwoNightView;
  private View llThreeMorningView;
  private View llThreeAfternoonView;
  private View llThreeNightView;
  private View llFourMorningView;
  private View llFourAfternoonView;
  private View llFourNightView;
  private View llFiveMorningView;
  private View llFiveAfternoonView;
  private View llFiveNightView;
  private View llSixMorningView;
  private View llSixAfternoonView;
  private View llSixNightView;
  private View llSevenMorningView;
  private View llSevenAfternoonView;
  private View llSevenNightView;

  /**
   * Convenience form for an activity whose content is already set. The whole window's decor view
   * becomes the search root, so every id below must be present in the inflated layout, or the
   * lookups throw.
   */
  @UiThread
  public VisitingTimeActivity_ViewBinding(VisitingTimeActivity target) {
    // getWindow().getDecorView() covers the full window hierarchy, so views in the content layout
    // are found no matter how deeply they are nested.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs every lookup in a fixed order on the UI thread. The first id that is missing or has the
   * wrong type throws IllegalStateException with the quoted description. The lookups before it
   * have already filled activity fields, but the constructor does not finish and no binding is
   * returned.
   */
  @UiThread
  public VisitingTimeActivity_ViewBinding(final VisitingTimeActivity target, View source) {
    this.target = target;

    // The first four lookups cover the top bar (back icon, title, container) and the chat
    // container. These get no listener here, so any click handling for them has to be set up by
    // the activity itself.
    target.ivTopbarBack = Utils.findRequiredViewAsType(source, R.id.iv_topbar_back, "field 'ivTopbarBack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.llMainTopbar = Utils.findRequiredViewAsType(source, R.id.ll_main_topbar, "field 'llMainTopbar'", LinearLayout.class);
    target.llChat = Utils.findRequiredViewAsType(source, R.id.ll_chat, "field 'llChat'", LinearLayout.class);
    // Each of the 21 text fields follows the pattern tv_<row>_<period>. They are display-only in
    // this binding, with no listener. For example, tv_three_night fills tvThreeNight.
    target.tvOneMorning = Utils.findRequiredViewAsType(source, R.id.tv_one_morning, "field 'tvOneMorning'", TextView.class);
    target.tvOneAfternoon = Utils.findRequiredViewAsType(source, R.id.tv_one_afternoon, "field 'tvOneAfternoon'", TextView.class);
    target.tvOneNight = Utils.findRequiredViewAsType(source, R.id.tv_one_night, "field 'tvOneNight'", TextView.class);
    target.tvTwoMorning = Utils.findRequiredViewAsType(source, R.id.tv_two_morning, "field 'tvTwoMorning'", TextView.class);
    target.tvTwoAfternoon = Utils.findRequiredViewAsType(source, R.id.tv_two_afternoon, "field 'tvTwoAfternoon'", TextView.class);
    target.tvTwoNight = Utils.findRequiredViewAsType(source, R.id.tv_two_night, "field 'tvTwoNight'", TextView.class);
    target.tvThreeMorning = Utils.findRequiredViewAsType(source, R.id.tv_three_morning, "field 'tvThreeMorning'", TextView.class);
    target.tvThreeAfternoon = Utils.findRequiredViewAsType(source, R.id.tv_three_afternoon, "field 'tvThreeAfternoon'", TextView.class);
    target.tvThreeNight = Utils.findRequiredViewAsType(source, R.id.tv_three_night, "field 'tvThreeNight'", TextView.class);
    target.tvFourMorning = Utils.findRequiredViewAsType(source, R.id.tv_four_morning, "field 'tvFourMorning'", TextView.class);
    target.tvFourAfternoon = Utils.findRequiredViewAsType(source, R.id.tv_four_afternoon, "field 'tvFourAfternoon'", TextView.class);
    target.tvFourNight = Utils.findRequiredViewAsType(source, R.id.tv_four_night, "field 'tvFourNight'", TextView.class);
    target.tvFiveMorning = Utils.findRequiredViewAsType(source, R.id.tv_five_morning, "field 'tvFiveMorning'", TextView.class);
    target.tvFiveAfternoon = Utils.findRequiredViewAsType(source, R.id.tv_five_afternoon, "field 'tvFiveAfternoon'", TextView.class);
    target.tvFiveNight = Utils.findRequiredViewAsType(source, R.id.tv_five_night, "field 'tvFiveNight'", TextView.class);
    target.tvSixMorning = Utils.findRequiredViewAsType(source, R.id.tv_six_morning, "field 'tvSixMorning'", TextView.class);
    target.tvSixAfternoon = Utils.findRequiredViewAsType(source, R.id.tv_six_afternoon, "field 'tvSixAfternoon'", TextView.class);
    target.tvSixNight = Utils.findRequiredViewAsType(source, R.id.tv_six_night, "field 'tvSixNight'", TextView.class);
    target.tvSevenMorning = Utils.findRequiredViewAsType(source, R.id.tv_seven_morning, "field 'tvSevenMorning'", TextView.class);
    target.tvSevenAfternoon = Utils.findRequiredViewAsType(source, R.id.tv_seven_afternoon, "field 'tvSevenAfternoon'", TextView.class);
    target.tvSevenNight = Utils.findRequiredViewAsType(source, R.id.tv_seven_night, "field 'tvSevenNight'", TextView.class);
    // The view is cast to LoadingLayout from the com.weavey loading library, so the layout must
    // declare that exact type (or a subclass) for this id. A plain layout at this id fails the
    // type check and throws.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // From here on, each slot is bound as a pair: first its ImageView, then its clickable
    // RelativeLayout container. This is repeated for all 21 row and period combinations in
    // row-major order: One Morning, One Afternoon, One Night, Two Morning, and so on.
    target.ivOneMorning = Utils.findRequiredViewAsType(source, R.id.iv_one_morning, "field 'ivOneMorning'", ImageView.class);
    // The container is looked up as a plain View and cast separately, rather than with
    // findRequiredViewAsType, because the same View object is also needed for setOnClickListener.
    // The description names both the field and the onClick method, so an error about a missing
    // view reports both uses.
    View view = Utils.findRequiredView(source, R.id.ll_one_morning, "field 'llOneMorning' and method 'onClick'");
    // castView throws if the view at ll_one_morning is not a RelativeLayout. Changing the XML
    // element type therefore needs a matching change in the activity's field type.
    target.llOneMorning = Utils.castView(view, R.id.ll_one_morning, "field 'llOneMorning'", RelativeLayout.class);
    // Stored before the listener is attached, so unbind has the exact View that carries this
    // listener.
    llOneMorningView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable step has been
    // posted back to the main thread. A double tap therefore reaches onClick once. Because the
    // flag is shared across instances, a fast tap on a second cell can also be swallowed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 21 listeners call the same target.onClick and pass the clicked view. The activity
        // must tell the cells apart by view id, for example ll_one_morning against ll_seven_night.
        target.onClick(p0);
      }
    });
    // Same icon-then-container pattern for the afternoon slot of row One. The ivOneAfternoon
    // lookup has no listener; only llOneAfternoon gets one.
    target.ivOneAfternoon = Utils.findRequiredViewAsType(source, R.id.iv_one_afternoon, "field 'ivOneAfternoon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_one_afternoon, "field 'llOneAfternoon' and method 'onClick'");
    target.llOneAfternoon = Utils.castView(view, R.id.ll_one_afternoon, "field 'llOneAfternoon'", RelativeLayout.class);
    llOneAfternoonView = view;
    // Identical forwarding to the one above. The anonymous class captures the final target
    // parameter, which is why that parameter is declared final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Night slot closes row One: three containers and three listeners bound so far.
    target.ivOneNight = Utils.findRequiredViewAsType(source, R.id.iv_one_night, "field 'ivOneNight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_one_night, "field 'llOneNight' and method 'onClick'");
    target.llOneNight = Utils.castView(view, R.id.ll_one_night, "field 'llOneNight'", RelativeLayout.class);
    llOneNightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Row Two starts. Each row adds three icons, three containers and three listeners, so after
    // row Seven there are 21 of each.
    target.ivTwoMorning = Utils.findRequiredViewAsType(source, R.id.iv_two_morning, "field 'ivTwoMorning'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_two_morning, "field 'llTwoMorning' and method 'onClick'");
    target.llTwoMorning = Utils.castView(view, R.id.ll_two_morning, "field 'llTwoMorning'", RelativeLayout.class);
    llTwoMorningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTwoAfternoon = Utils.findRequiredViewAsType(source, R.id.iv_two_afternoon, "field 'ivTwoAfternoon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_two_afternoon, "field 'llTwoAfternoon' and method 'onClick'");
    target.llTwoAfternoon = Utils.castView(view, R.id.ll_two_afternoon, "field 'llTwoAfternoon'", RelativeLayout.class);
    llTwoAfternoonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTwoNight = Utils.findRequiredViewAsType(source, R.id.iv_two_night, "field 'ivTwoNight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_two_night, "field 'llTwoNight' and method 'onClick'");
    target.llTwoNight = Utils.castView(view, R.id.ll_two_night, "field 'llTwoNight'", RelativeLayout.class);
    llTwoNightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Row Three follows the same order. The listener fields assigned here are released in unbind
    // in this same order.
    target.ivThreeMorning = Utils.findRequiredViewAsType(source, R.id.iv_three_morning, "field 'ivThreeMorning'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_three_morning, "field 'llThreeMorning' and method 'onClick'");
    target.llThreeMorning = Utils.castView(view, R.id.ll_three_morning, "field 'llThreeMorning'", RelativeLayout.class);
    llThreeMorningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivThreeAfternoon = Utils.findRequiredViewAsType(source, R.id.iv_three_afternoon, "field 'ivThreeAfternoon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_three_afternoon, "field 'llThreeAfternoon' and method 'onClick'");
    target.llThreeAfternoon = Utils.castView(view, R.id.ll_three_afternoon, "field 'llThreeAfternoon'", RelativeLayout.class);
    llThreeAfternoonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivThreeNight = Utils.findRequiredViewAsType(source, R.id.iv_three_night, "field 'ivThreeNight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_three_night, "field 'llThreeNight' and method 'onClick'");
    target.llThreeNight = Utils.castView(view, R.id.ll_three_night, "field 'llThreeNight'", RelativeLayout.class);
    llThreeNightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Row Four. Each castView again requires a RelativeLayout at the ll_four_* ids.
    target.ivFourMorning = Utils.findRequiredViewAsType(source, R.id.iv_four_morning, "field 'ivFourMorning'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_four_morning, "field 'llFourMorning' and method 'onClick'");
    target.llFourMorning = Utils.castView(view, R.id.ll_four_morning, "field 'llFourMorning'", RelativeLayout.class);
    llFourMorningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFourAfternoon = Utils.findRequiredViewAsType(source, R.id.iv_four_afternoon, "field 'ivFourAfternoon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_four_afternoon, "field 'llFourAfternoon' and method 'onClick'");
    target.llFourAfternoon = Utils.castView(view, R.id.ll_four_afternoon, "field 'llFourAfternoon'", RelativeLayout.class);
    llFourAfternoonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFourNight = Utils.findRequiredViewAsType(source, R.id.iv_four_night, "field 'ivFourNight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_four_night, "field 'llFourNight' and method 'onClick'");
    target.llFourNight = Utils.castView(view, R.id.ll_four_night, "field 'llFourNight'", RelativeLayout.class);
    llFourNightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Row Five, same pattern. Any id missing from the layout here would still throw only after
    // rows One to Four have been assigned.
    target.ivFiveMorning = Utils.findRequiredViewAsType(source, R.id.iv_five_morning, "field 'ivFiveMorning'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_five_morning, "field 'llFiveMorning' and method 'onClick'");
    target.llFiveMorning = Utils.castView(view, R.id.ll_five_morning, "field 'llFiveMorning'", RelativeLayout.class);
    llFiveMorningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFiveAfternoon = Utils.findRequiredViewAsType(source, R.id.iv_five_afternoon, "field 'ivFiveAfternoon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_five_afternoon, "field 'llFiveAfternoon' and method 'onClick'");
    target.llFiveAfternoon = Utils.castView(view, R.id.ll_five_afternoon, "field 'llFiveAfternoon'", RelativeLayout.class);
    llFiveAfternoonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFiveNight = Utils.findRequiredViewAsType(source, R.id.iv_five_night, "field 'ivFiveNight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_five_night, "field 'llFiveNight' and method 'onClick'");
    target.llFiveNight = Utils.castView(view, R.id.ll_five_night, "field 'llFiveNight'", RelativeLayout.class);
    llFiveNightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Row Six. All listeners continue to share the activity's single onClick.
    target.ivSixMorning = Utils.findRequiredViewAsType(source, R.id.iv_six_morning, "field 'ivSixMorning'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_six_morning, "field 'llSixMorning' and method 'onClick'");
    target.llSixMorning = Utils.castView(view, R.id.ll_six_morning, "field 'llSixMorning'", RelativeLayout.class);
    llSixMorningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSixAfternoon = Utils.findRequiredViewAsType(source, R.id.iv_six_afternoon, "field 'ivSixAfternoon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_six_afternoon, "field 'llSixAfternoon' and method 'onClick'");
    target.llSixAfternoon = Utils.castView(view, R.id.ll_six_afternoon, "field 'llSixAfternoon'", RelativeLayout.class);
    llSixAfternoonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSixNight = Utils.findRequiredViewAsType(source, R.id.iv_six_night, "field 'ivSixNight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_six_night, "field 'llSixNight' and method 'onClick'");
    target.llSixNight = Utils.castView(view, R.id.ll_six_night, "field 'llSixNight'", RelativeLayout.class);
    llSixNightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Row Seven starts, the last row of clickable slots.
    target.ivSevenMorning = Utils.findRequiredViewAsType(source, R.id.iv_seven_morning, "field 'ivSevenMorning'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_seven_morning, "field 'llSevenMorning' and method 'onClick'");
    target.llSevenMorning = Utils.castView(view, R.id.ll_seven_morning, "field 'llSevenMorning'", RelativeLayout.class);
    llSevenMorningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSevenAfternoon = Utils.findRequiredViewAsType(source, R.id.iv_seven_afternoon, "field 'ivSevenAfternoon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_seven_afternoon, "field 'llSevenAfternoon' and method 'onClick'");
    target.llSevenAfternoon = Utils.castView(view, R.id.ll_seven_afternoon, "field 'llSevenAfternoon'", RelativeLayout.class);
    llSevenAfternoonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Final icon and container pair. After this line, the constructor has filled every activity
    // field that unbind later clears.
    target.ivSevenNight = Utils.findRequiredViewAsType(source, R.id.iv_seven_night, "field 'ivSevenNight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_seven_night, "field 'llSevenNight' and method 'onClick'");
    target.llSevenNight = Utils.castView(view, R.id.ll_seven_night, "field 'llSevenNight'", RelativeLayout.class);
    llSevenNightView = view;
    // The last listener attached. From here until unbind, each of the 21 containers holds a
    // listener that holds the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local because the field is cleared two lines below but the activity is still
    // needed to null its view fields.
    VisitingTimeActivity target = this.target;
    // A second unbind, or an unbind after a failed clear, finds target null and throws. Callers
    // must therefore unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding no longer refers to the activity, even if a later step
    // throws.
    this.target = null;

    // After these assignments the activity's view fields are null. Any code in the activity that
    // runs after unbind and touches them, such as a late callback setting text, will throw
    // NullPointerException.
    target.ivTopbarBack = null;
    target.tvTopbarTitle = null;
    target.llMainTopbar = null;
    target.llChat = null;
    // The 21 text fields are cleared in the same row-major order in which they were bound.
    target.tvOneMorning = null;
    target.tvOneAfternoon = null;
    target.tvOneNight = null;
    target.tvTwoMorning = null;
    target.tvTwoAfternoon = null;
    target.tvTwoNight = null;
    target.tvThreeMorning = null;
    target.tvThreeAfternoon = null;
    target.tvThreeNight = null;
    target.tvFourMorning = null;
    target.tvFourAfternoon = null;
    target.tvFourNight = null;
    target.tvFiveMorning = null;
    target.tvFiveAfternoon = null;
    target.tvFiveNight = null;
    target.tvSixMorning = null;
    target.tvSixAfternoon = null;
    target.tvSixNight = null;
    target.tvSevenMorning = null;
    target.tvSevenAfternoon = null;
    target.tvSevenNight = null;
    // loadingLayout is cleared along with the rest. Any code that shows or hides the loading state
    // after unbind must check for null.
    target.loadingLayout = null;
    // Icons and containers are cleared in interleaved pairs, matching the constructor's order, so
    // the list can be checked line by line against the binding code.
    target.ivOneMorning = null;
    target.llOneMorning = null;
    target.ivOneAfternoon = null;
    target.llOneAfternoon = null;
    target.ivOneNight = null;
    target.llOneNight = null;
    target.ivTwoMorning = null;
    target.llTwoMorning = null;
    target.ivTwoAfternoon = null;
    target.llTwoAfternoon = null;
    target.ivTwoNight = null;
    target.llTwoNight = null;
    target.ivThreeMorning = null;
    target.llThreeMorning = null;
    target.ivThreeAfternoon = null;
    target.llThreeAfternoon = null;
    target.ivThreeNight = null;
    target.llThreeNight = null;
    target.ivFourMorning = null;
    target.llFourMorning = null;
    target.ivFourAfternoon = null;
    target.llFourAfternoon = null;
    target.ivFourNight = null;
    target.llFourNight = null;
    target.ivFiveMorning = null;
    target.llFiveMorning = null;
    target.ivFiveAfternoon = null;
    target.llFiveAfternoon = null;
    target.ivFiveNight = null;
    target.llFiveNight = null;
    target.ivSixMorning = null;
    target.llSixMorning = null;
    target.ivSixAfternoon = null;
    target.llSixAfternoon = null;
    target.ivSixNight = null;
    target.llSixNight = null;
    target.ivSevenMorning = null;
    target.llSevenMorning = null;
    target.ivSevenAfternoon = null;
    target.llSevenAfternoon = null;
    target.ivSevenNight = null;
    // This is the last activity field. Below, only the binding's own 21 view references remain to
    // be released.
    target.llSevenNight = null;

    // The anonymous listeners hold the activity through the captured target. Removing each
    // listener ends the view's reference back to the activity. Without this step, a view that
    // outlives the activity would keep it reachable.
    llOneMorningView.setOnClickListener(null);
    // Nulling the stored view releases the binding's own reference. These fields are never
    // reassigned after this, so the binding cannot be rebound.
    llOneMorningView = null;
    llOneAfternoonView.setOnClickListener(null);
    llOneAfternoonView = null;
    llOneNightView.setOnClickListener(null);
    llOneNightView = null;
    llTwoMorningView.setOnClickListener(null);
    llTwoMorningView = null;
    llTwoAfternoonView.setOnClickListener(null);
    llTwoAfternoonView = null;
    llTwoNightView.setOnClickListener(null);
    llTwoNightView = null;
    llThreeMorningView.setOnClickListener(null);
    llThreeMorningView = null;
    llThreeAfternoonView.setOnClickListener(null);
    llThreeAfternoonView = null;
    llThreeNightView.setOnClickListener(null);
    llThreeNightView = null;
    // Same listener removal and release for row Four. A null here would mean the constructor had
    // not finished, and this call would throw.
    llFourMorningView.setOnClickListener(null);
    llFourMorningView = null;
    llFourAfternoonView.setOnClickListener(null);
    llFourAfternoonView = null;
    llFourNightView.setOnClickListener(null);
    llFourNightView = null;
    llFiveMorningView.setOnClickListener(null);
    llFiveMorningView = null;
    llFiveAfternoonView.setOnClickListener(null);
    llFiveAfternoonView = null;
    llFiveNightView.setOnClickListener(null);
    llFiveNightView = null;
    llSixMorningView.setOnClickListener(null);
    llSixMorningView = null;
    llSixAfternoonView.setOnClickListener(null);
    llSixAfternoonView = null;
    llSixNightView.setOnClickListener(null);
    llSixNightView = null;
    // Row Seven's three containers are released last, mirroring the order in which they were
    // bound.
    llSevenMorningView.setOnClickListener(null);
    llSevenMorningView = null;
    llSevenAfternoonView.setOnClickListener(null);
    llSevenAfternoonView = null;
    llSevenNightView.setOnClickListener(null);
    // After this final release, the binding holds no views and no activity.
    llSevenNightView = null;
  }
}
