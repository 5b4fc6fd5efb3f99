/*
 * Renders Appearance items as match rows through a generated ItemMatchBinding. All field binding
 * is handed to BindingsKt.bind together with a per-team player limit. The binding object itself is
 * stored as the row's tag, so a recycled row reuses it.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.databinding.ItemMatchBinding;
import com.zalletor.zalletor.model.Appearance;
import com.zalletor.zalletor.utils.FontUtils;
import com.zalletor.zalletor.v2.ui.competition.adapters.BindingsKt;

import java.util.List;

public class AdapterListAppearances extends ArrayAdapterBase<Appearance> {
    /**
     * Stays 0 until the setter is called, and it is read on every bind. The setter does not
     * notify, so rows already on screen keep the old value until they are bound again.
     */
    private int mMaxPlayerCountPerTeam;

    public AdapterListAppearances(Context context, List<Appearance> items) {
        super(context, R.layout.item_list_appearance, items);
    }

    public void setMaxPlayerCountPerTeam(int mMaxPlayerCountPerTeam) {
        this.mMaxPlayerCountPerTeam = mMaxPlayerCountPerTeam;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemMatchBinding binding;
        if (convertView == null || convertView.getTag() == null) {
            // The parent's context is used for inflation, unlike the adapter context that the
            // other adapters use.
            binding = ItemMatchBinding.inflate(LayoutInflater.from(parent.getContext())
                    , parent, false);
            binding.getRoot().setTag(binding);
            FontUtils.setupFonts(binding.getRoot());
        } else
            binding = (ItemMatchBinding) convertView.getTag();
        BindingsKt.bind(binding, getItem(position), mMaxPlayerCountPerTeam);
        return binding.getRoot();
    }
}
