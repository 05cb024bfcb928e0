package com.welnonia.art.frames.myinterface;

/**
 * Interface de retorno da clicks das Tools do sprite
 */
public interface OnClickBtnToolsSprite {
    /**
     * Each flag says whether to flip along that axis.
     */
    public void OnFlipClick(boolean flipHorizontal, boolean flipVertical);
    /**
     * Zoom factor is applied about the given center point.
     */
    public void OnZoomClick(float zoomFactor, float centerX, float centerY);
    public void OnRotationClick(float rotationInDegrees);
    public void OnEffectsClick();
    public void OnCropClick();
    public void OnColorClick();
}
