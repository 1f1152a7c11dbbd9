package app.estimate;

/**
 * Price field of a window-system addon profile (seat, dorsill, corner jamb, joints, gap,
 * extenders); such a field is also chosen per frame side through WindowAddonCatalog.
 */
public abstract class AddonProfileBase extends Component {
}
