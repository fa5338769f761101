package com.amap.api.maps;

/**
 * Stand-in for an AMap camera move (see MapView): the stand-in map shows no view to move.
 */
public class CameraUpdate {
}
