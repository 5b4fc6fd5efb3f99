/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.zalletor.zalletor.fragment;

public class FragmentPriceConfirmation
{
}
