package com.talnodex.dzqsk.bean.face;

/**
 * The result of an age-camera scan, the type of the report screens made for that camera.
 */
public class AgeCameraResultBean extends BaseFaceScanBean {
}
