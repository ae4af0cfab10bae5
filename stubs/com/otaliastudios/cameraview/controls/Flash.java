/*
 * Stand-in for the camera library's Flash control (com.otaliastudios.cameraview.controls).
 */
package com.otaliastudios.cameraview.controls;

public enum Flash { OFF, TORCH }
