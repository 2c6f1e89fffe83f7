/* Stand-in for React Native, which no registry here serves: the JavaScript host is not rebuilt. */
package com.facebook.react.modules.image;

import unnamed.CachedImagePipeline;

/** The image loader module; it answers with the image pipeline it is given. */
public class ImageLoaderModule {
    private final CachedImagePipeline imagePipeline;

    public ImageLoaderModule(CachedImagePipeline imagePipeline) { this.imagePipeline = imagePipeline; }

    public CachedImagePipeline getImagePipeline() { return imagePipeline; }
}
