/*
 * Gives typed access to the graphic historic layout: three line charts, an info layout and a
 * nested ViewBaseBinding for the included base view. inflate always creates the view unattached,
 * adds it to the parent only when asked, then calls bind. bind resolves each required child by id
 * in a fixed order and builds the binding only if every one is found; otherwise it throws an
 * exception naming the first missing id.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.zalletor.zalletor.R;

public final class FragmentGraphicHistoricBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LineChart efficiencyLineChart;

  @NonNull
  public final LinearLayout graphicsInfoLayout;

  @NonNull
  public final LineChart resultsLineChart;

  @NonNull
  public final LineChart scoreLineChart;

  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentGraphicHistoricBinding(@NonNull FrameLayout rootView,
      @NonNull LineChart efficiencyLineChart, @NonNull LinearLayout graphicsInfoLayout,
      @NonNull LineChart resultsLineChart, @NonNull LineChart scoreLineChart,
      @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.efficiencyLineChart = efficiencyLineChart;
    this.graphicsInfoLayout = graphicsInfoLayout;
    this.resultsLineChart = resultsLineChart;
    this.scoreLineChart = scoreLineChart;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraphicHistoricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphicHistoricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout parameters without attaching; attaching is
    // done by hand below. With attachToParent true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_graphic_historic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraphicHistoricBinding bind(@NonNull View rootView) {
    // Holds the id looked up last, so after a break it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block and skips construction, going straight to the
    // error below.
    missingId: {
      id = R.id.efficiencyLineChart;
      LineChart efficiencyLineChart = ViewBindings.findChildViewById(rootView, id);
      if (efficiencyLineChart == null) {
        break missingId;
      }

      id = R.id.graphicsInfoLayout;
      LinearLayout graphicsInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphicsInfoLayout == null) {
        break missingId;
      }

      id = R.id.resultsLineChart;
      LineChart resultsLineChart = ViewBindings.findChildViewById(rootView, id);
      if (resultsLineChart == null) {
        break missingId;
      }

      id = R.id.scoreLineChart;
      LineChart scoreLineChart = ViewBindings.findChildViewById(rootView, id);
      if (scoreLineChart == null) {
        break missingId;
      }

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // The included view gets its own binding, which runs the same lookups on its own children.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // The cast requires the layout root to be a FrameLayout; any other root throws
      // ClassCastException.
      return new FragmentGraphicHistoricBinding((FrameLayout) rootView, efficiencyLineChart,
          graphicsInfoLayout, resultsLineChart, scoreLineChart, binding_viewBase);
    }
    // If resultsLineChart is absent, id is still R.id.resultsLineChart at the break, so the
    // message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
