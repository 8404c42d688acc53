/*
 * Empty model contract for the recommend screen; it declares no operations.
 */
package com.caldedor.look.ui.fragment.recommend;

public interface IRecommendModel {

}
