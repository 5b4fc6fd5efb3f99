/*
 * Retrofit callback for calls that return an APIResponse envelope; both methods have empty bodies,
 * so a call given only this callback discards its result and any error.
 */
package com.zalletor.zalletor.api;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Generic callback, allows to manage error and success
 */
public class BaseCallback<T> implements Callback<APIResponse<T>> {
    @Override
    public void onResponse(Call<APIResponse<T>> call, Response<APIResponse<T>> response) {
    }

    @Override
    public void onFailure(Call<APIResponse<T>> call, Throwable t) {
    }
}
