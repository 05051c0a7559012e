/*
 * Spatial index of polylines over an axis-aligned rectangle that is split lazily into four
 * quadrants at midX and midY. insert stores a polyline in the deepest node whose bounds fully hold
 * it, and a polyline that straddles a split line stays in the parent. findContaining and
 * findNearest walk down from the node they are called on, and removeMatching prunes nodes that end
 * up empty. Each node's representation is a closed outline of its bounds, and findNearest measures
 * against it to decide which subtrees to skip.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class QuadTreeNode {
    public final MapPoint bottomRight;
    public final MapPoint topLeft;
    public final double midX;
    public final double midY;
    public final LinkedList items = new LinkedList<>();
    /**
     * Used by insert as the number of items a leaf takes before it splits, not as a depth bound.
     */
    public final int maxDepth;
    /**
     * Used by insert as the depth from which a node stores polylines directly instead of splitting
     * further.
     */
    public final int maxItems;
    /**
     * Quadrant layout by index: 0 spans topLeft.x..midX by topLeft.y..midY, 1 spans
     * topLeft.x..midX by midY..bottomRight.y, 2 spans midX..bottomRight.x by midY..bottomRight.y,
     * and 3 spans midX..bottomRight.x by topLeft.y..midY. Each slot stays null until
     * insertIntoChildren fills it.
     */
    public final QuadTreeNode[] children = new QuadTreeNode[4];
    public final Polyline representation;

    public QuadTreeNode(MapPoint topLeft, MapPoint bottomRight, int maxItems, int maxDepth) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
        // For topLeft (0,0) and bottomRight (10,20), midX is 5 and midY is 10, the shared corner
        // of all four children.
        this.midX = (topLeft.x + bottomRight.x) / 2.0;
        this.midY = (topLeft.y + bottomRight.y) / 2.0;
        this.maxItems = maxItems;
        this.maxDepth = maxDepth;
        MapPoint firstCorner = new MapPoint(topLeft.x, topLeft.y);
        MapPoint secondCorner = new MapPoint(topLeft.x, bottomRight.y);
        MapPoint thirdCorner = new MapPoint(bottomRight.x, bottomRight.y);
        MapPoint fourthCorner = new MapPoint(bottomRight.x, topLeft.y);
        // The first corner is repeated so the five points close the rectangle outline instead of
        // leaving one side open.
        MapPoint closingCorner = new MapPoint(topLeft.x, topLeft.y);
        ArrayList<MapPoint> corners = new ArrayList<>(5);
        corners.add(firstCorner);
        corners.add(secondCorner);
        corners.add(thirdCorner);
        corners.add(fourthCorner);
        corners.add(closingCorner);
        this.representation = new Polyline(corners, "nodeRepresentation", "NodeRepresentationCountry");
    }

    /**
     * Depth-first search that updates result in place only when a polyline is strictly closer, so
     * a tie keeps the earlier find. The caller's starting result.distance caps what can be found.
     */
    public final NearestResult findNearest(NearestResult result, MapPoint point) {
        for (Polyline polyline : (LinkedList<Polyline>) this.items) {
            double distance = polyline.distanceToPolyline(point);
            if (distance < result.distance) {
                result.polyline = polyline;
                result.distance = distance;
            }
        }

        for (QuadTreeNode child : this.children) {
            // Only descend into children whose bounds may hold something closer
            if (child != null && child.representation.distanceToPolyline(point) <= result.distance) {
                result = child.findNearest(result, point);
            }
        }

        return result;
    }

    /**
     * Bounds are inclusive, so a point on an edge or a split line is tried in every child that
     * covers it; at midX, midY, for instance, all four are searched. This node's items are checked
     * before its children, and the first polyline whose containsPoint is true is returned.
     */
    public final Polyline findContaining(MapPoint point) {
        boolean inBounds;
        if (point.x >= this.topLeft.x && point.x <= this.bottomRight.x && point.y >= this.topLeft.y && point.y <= this.bottomRight.y) {
            inBounds = true;
        } else {
            inBounds = false;
        }

        if (inBounds) {
            for (Polyline polyline : (LinkedList<Polyline>) this.items) {
                if (polyline.containsPoint(point)) {
                    return polyline;
                }
            }

            for (QuadTreeNode child : this.children) {
                if (child != null) {
                    Polyline found = child.findContaining(point);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Pre-order walk: this node's items are appended before any child's, and children are visited
     * in index order 0 to 3.
     */
    public final void collectAll(List<Polyline> result) {
        result.addAll(this.items);
        for (QuadTreeNode child : this.children) {
            if (child != null) {
                child.collectAll(result);
            }
        }
    }

    /**
     * Filters this node first, then recurses, so each child is pruned bottom-up before this node
     * decides whether to drop it.
     */
    public final void removeMatching(ItemFilter filter) {
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            if (filter.matches(iterator.next())) {
                iterator.remove();
            }
        }

        for (int i = 0; i < this.children.length; ++i) {
            if (this.children[i] != null) {
                this.children[i].removeMatching(filter);
                QuadTreeNode child = this.children[i];
                // Drop children left without items and without children of their own
                boolean isEmpty = child.items.isEmpty();
                if (isEmpty) {
                    for (QuadTreeNode grandChild : child.children) {
                        if (grandChild != null) {
                            isEmpty = false;
                            break;
                        }
                    }
                }

                if (isEmpty) {
                    this.children[i] = null;
                }
            }
        }
    }

    /**
     * Returns false only when the polyline's bounding box leaves this node's bounds, with edges
     * inclusive; once it fits, it is always stored somewhere and true is returned.
     */
    public final boolean insert(Polyline polyline, int depth) {
        boolean fitsInBounds;
        if (polyline.minX >= this.topLeft.x && polyline.maxX <= this.bottomRight.x && polyline.minY >= this.topLeft.y && polyline.maxY <= this.bottomRight.y) {
            fitsInBounds = true;
        } else {
            fitsInBounds = false;
        }

        if (!fitsInBounds) {
            return false;
        } else if (depth >= this.maxItems) {
            this.items.add(polyline);
            return true;
        } else {
            boolean isLeaf = true;
            for (QuadTreeNode child : this.children) {
                if (child != null) {
                    isLeaf = false;
                    break;
                }
            }

            // A leaf below the item cap just appends: with maxDepth 4, the fifth polyline reaching
            // a leaf triggers the split below.
            if (isLeaf && this.items.size() < this.maxDepth) {
                this.items.add(polyline);
                return true;
            } else {
                if (isLeaf) {
                    // Split: push the existing items down into the children where they fit
                    Iterator iterator = this.items.iterator();

                    while (iterator.hasNext()) {
                        if (this.insertIntoChildren((Polyline) iterator.next(), depth)) {
                            iterator.remove();
                        }
                    }
                }

                // A polyline crossing midX or midY fits no child and is kept in this node's own
                // items.
                if (this.insertIntoChildren(polyline, depth)) {
                    return true;
                } else {
                    this.items.add(polyline);
                    return true;
                }
            }
        }
    }

    /**
     * Tries quadrants 0 to 3 and stops at the first that accepts. A missing child is created on
     * demand and reset to null if it refuses, so failed attempts leave no empty children. Children
     * inherit both limits and receive depth + 1.
     */
    public final boolean insertIntoChildren(Polyline polyline, int depth) {
        for (int i = 0; i < this.children.length; ++i) {
            if (this.children[i] == null) {
                if (i == 0) {
                    this.children[i] = new QuadTreeNode(new MapPoint(this.topLeft.x, this.topLeft.y), new MapPoint(this.midX, this.midY), this.maxItems, this.maxDepth);
                } else if (i == 1) {
                    this.children[i] = new QuadTreeNode(new MapPoint(this.topLeft.x, this.midY), new MapPoint(this.midX, this.bottomRight.y), this.maxItems, this.maxDepth);
                } else if (i == 2) {
                    this.children[i] = new QuadTreeNode(new MapPoint(this.midX, this.midY), new MapPoint(this.bottomRight.x, this.bottomRight.y), this.maxItems, this.maxDepth);
                } else if (i == 3) {
                    this.children[i] = new QuadTreeNode(new MapPoint(this.midX, this.topLeft.y), new MapPoint(this.bottomRight.x, this.midY), this.maxItems, this.maxDepth);
                }

                if (this.children[i].insert(polyline, depth + 1)) {
                    return true;
                }

                this.children[i] = null;
            } else if (this.children[i].insert(polyline, depth + 1)) {
                return true;
            }
        }

        return false;
    }
}
