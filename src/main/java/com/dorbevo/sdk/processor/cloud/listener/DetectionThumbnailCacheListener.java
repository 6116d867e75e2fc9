/*
 * Both callbacks do nothing unless a subclass overrides them.
 */
package com.dorbevo.sdk.processor.cloud.listener;

public class DetectionThumbnailCacheListener {
  public void onUpdateCache() {

  }

  public void onUpdatePortrait(String cloudFilePath) {

  }
}
