/*
 * Empty model contract for the Mine screen; it declares no operations.
 */
package com.caldedor.look.ui.fragment.mine;

public interface IMineModel {

}
