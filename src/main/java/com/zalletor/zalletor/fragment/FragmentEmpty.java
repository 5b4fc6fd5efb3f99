/*
 * Shows one line of text in a simple layout. newInstance stores the text in the arguments, and
 * onCreateView reads it back into the layout's text view. It falls back to "Empty fragment" when
 * the arguments or the text key are missing.
 */
package com.zalletor.zalletor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;

public class FragmentEmpty extends FragmentBase{
    private static final String EXTRA_TEXT = "com.zalletor.zalletor.intent.EXTRA_TEXT";

    public static FragmentEmpty newInstance(String text) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TEXT, text);

        FragmentEmpty fragment = new FragmentEmpty();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_empty, container, false);

        Bundle arguments = getArguments();
        String text = "Empty fragment";
        if(arguments != null && arguments.containsKey(EXTRA_TEXT)){
            // Bundle.getString with a default also returns the default when the stored value is
            // null, so newInstance(null) shows "Empty fragment".
            text = arguments.getString(EXTRA_TEXT, text);
        }
        ((TextView)view.findViewById(R.id.fragment_empty_tv_text)).setText(text);

        return view;
    }
}
