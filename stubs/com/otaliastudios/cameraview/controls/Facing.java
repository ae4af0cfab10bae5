/*
 * Stand-in for the camera library's Facing control (com.otaliastudios.cameraview.controls).
 */
package com.otaliastudios.cameraview.controls;

public enum Facing { BACK, FRONT }
