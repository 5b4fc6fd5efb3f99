/*
 * Shows the first tutorial page by inflating a fixed layout with no arguments or state. Each time
 * the page resumes, it reports its screen name through sendScreenName from FragmentBase.
 */
package com.zalletor.zalletor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;

public class FragmentSplashTutorial1 extends FragmentBase {

    public FragmentSplashTutorial1() {
        // Required empty public constructor
    }

    public static FragmentSplashTutorial1 newInstance() {
        FragmentSplashTutorial1 fragment = new FragmentSplashTutorial1();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_splash_tutorial_1, container, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, not only on creation, so paging back to this page reports it
        // again.
        sendScreenName("Tutorial - Bienvenido");
    }
}
