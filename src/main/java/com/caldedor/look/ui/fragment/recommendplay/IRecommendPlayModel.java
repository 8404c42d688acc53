/*
 * Empty model contract for the recommended-play screen; it declares no operations.
 */
package com.caldedor.look.ui.fragment.recommendplay;

public interface IRecommendPlayModel {


}
