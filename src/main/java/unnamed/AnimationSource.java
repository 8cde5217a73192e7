/*
 * Supplies an animation's asset and its configuration.
 */
package unnamed;

/**
 * 动画资源
 */
public interface AnimationSource {

    AnimationAsset getAnimationAsset();


    AnimationConfig getAnimationConfig();
}
